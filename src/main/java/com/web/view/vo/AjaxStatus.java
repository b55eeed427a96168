/*
 * Holds a success flag and a message, read through generated getters.
 */
package com.web.view.vo;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class AjaxStatus{

	private boolean status;

	private String message;
}
