/*
 * Routes calls by table name: the constructor maps each @Table value to its bean, and invokeMethod
 * looks up that bean and reflectively calls the named method that takes a CommonRequest.
 */
package com.web.view.annotation;

import com.web.view.context.CommonRequest;

import java.util.HashMap;
import java.util.Map;

import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;
import org.springframework.util.ReflectionUtils;

@Component
public class AnnotationScanUtil{

	private static AnnotationScanUtil instance;

	private final Map<String,Object> tables = new HashMap<>();

	public AnnotationScanUtil(ApplicationContext context){
		for(String name : context.getBeanNamesForAnnotation(Table.class)){
			tables.put(context.findAnnotationOnBean(name,Table.class).value(),context.getBean(name));
		}
		// Set only once construction finishes, so getInstance returns null until Spring builds
		// this bean.
		instance = this;
	}

	public static AnnotationScanUtil getInstance(){
		return instance;
	}

	public Object invokeMethod(CommonRequest request){
		Object bean = tables.get(request.getTable());
		// An unknown table name leaves bean null, and an unknown method name leaves no method to
		// invoke, so either call fails.
		return ReflectionUtils.invokeMethod(ReflectionUtils.findMethod(bean.getClass(),request.getMethod(),CommonRequest.class),bean,request);
	}
}
