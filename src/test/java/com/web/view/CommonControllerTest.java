/*
 * Exercises the /common endpoints through MockMvc against the full application context, checking
 * view forwards, JSON status results and an Excel download built from the User table bean.
 */
package com.web.view;

import static org.hamcrest.Matchers.containsString;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
public class CommonControllerTest{

	@Autowired
	private MockMvc mvc;

	@Test
	void pages() throws Exception{
		mvc.perform(get("/common/user/all")).andExpect(forwardedUrl("user/all"));
		// The edit view name is the path followed by the id, so id 7 gives user/form7.
		mvc.perform(get("/common/user/form/edit/7")).andExpect(forwardedUrl("user/form7"));
		mvc.perform(get("/common/view/user/list/all")).andExpect(forwardedUrl("user/all"));
	}

	@Test
	void ajax() throws Exception{
		mvc.perform(post("/common/user/edit").param("name","Bob")).andExpect(jsonPath("status").value(true));
		// An empty name parameter is expected to yield status false.
		mvc.perform(post("/common/user/edit").param("name","")).andExpect(jsonPath("status").value(false));
		mvc.perform(get("/common/user/delete/7")).andExpect(jsonPath("message").value("deleted 7"));
		// The expected message shows id 0 when the path carries no id.
		mvc.perform(get("/common/view/user/delete")).andExpect(jsonPath("message").value("deleted 0"));
	}

	@Test
	void exportExcel() throws Exception{
		// Ann is the default name field of the single exported User.
		mvc.perform(get("/common/user/export/excel")).andExpect(content().string(containsString("Ann")));
	}
}
