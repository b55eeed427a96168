/*
 * Carries one routed call: table and method pick the target, and the other fields hold whatever
 * inputs the chosen constructor supplied, with omitted ones left null or zero.
 */
package com.web.view.context;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import lombok.Getter;
import lombok.Setter;
import org.springframework.ui.Model;

@Getter
public class CommonRequest{

	private String table;
	private String path;
	private String method;
	/**
	 * Stays 0 when a constructor without an id is used.
	 */
	private long id;
	private Model model;
	/**
	 * Only the servlet request can be replaced after construction.
	 */
	@Setter
	private HttpServletRequest request;
	private HttpServletResponse response;

	public CommonRequest(String table,String method,HttpServletRequest request){
		this.table = table;
		this.method = method;
		this.request = request;
	}

	public CommonRequest(String table,String method,Model model,HttpServletRequest request){
		this(table,method,request);
		this.model = model;
	}

	public CommonRequest(String table,String path,String method,Model model,HttpServletRequest request){
		this(table,method,model,request);
		this.path = path;
	}

	/**
	 * Id-based calls carry no servlet request; the cast selects the constructor that takes one.
	 */
	public CommonRequest(String table,long id,String method){
		this(table,method,(HttpServletRequest)null);
		this.id = id;
	}

	public CommonRequest(String table,String path,long id,String method,Model model){
		this(table,id,method);
		this.path = path;
		this.model = model;
	}

	public CommonRequest(String table,String method,HttpServletResponse response,HttpServletRequest request){
		this(table,method,request);
		this.response = response;
	}
}
