/*
 * Declares an empty class with no members or behavior.
 */
package com.web.view.controller;

public class BaseController{
}
