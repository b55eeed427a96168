/*
 * Test bean registered under the table name user; its methods take a CommonRequest and return a
 * view name, an AjaxStatus or export settings.
 */
package com.web.view;

import com.web.view.annotation.Table;
import com.web.view.context.CommonRequest;
import com.web.view.vo.AjaxStatus;
import java.util.*;

@Table("user")
public class User{
	String name = "Ann";

	public String list(CommonRequest request){
		return "user/" + request.getPath();
	}

	public String edit(CommonRequest request){
		return "user/" + request.getPath() + request.getId();
	}

	public AjaxStatus saveOrUpdate(CommonRequest request){
		// The status is false only when the name parameter is empty.
		return new AjaxStatus(!request.getRequest().getParameter("name").isEmpty(),"saved");
	}

	public AjaxStatus delete(CommonRequest request){
		return new AjaxStatus(true,"deleted " + request.getId());
	}

	public Object export(CommonRequest request){
		// The keys clz, data and filename give the columns, the rows and the download name.
		return Map.of("clz",User.class,"data",Arrays.asList(this),"filename","users");
	}
}
