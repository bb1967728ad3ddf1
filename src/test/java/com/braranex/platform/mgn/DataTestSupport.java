/*
 * Base class for integration tests. The Spring runner builds the root and dispatcher contexts as a
 * parent-child hierarchy over a mock servlet context, and a MockMvc over the web context is
 * rebuilt before every test. call posts form pairs and parses the JSON answer, and it fails unless
 * the status is 200. The other helpers build on call: newProject creates a project, and assertCrud
 * runs a full CRUD round against any endpoint that follows the /mgn/{thing}/{verb}{Thing}[s].json
 * naming. unique gives text that differs between calls, so rows left in the database by other
 * tests don't disturb assertions.
 */
package com.braranex.platform.mgn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.ContextHierarchy;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

/**
 * Runs requests through the app's own contexts (in-memory H2, see the pom's jdbc.url).
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextHierarchy({
    // The root context is the parent, so controllers in the dispatcher context can reach the
    // services it defines, but not the other way round.
    @ContextConfiguration("classpath:applicationContext.xml"),
    @ContextConfiguration("file:src/main/webapp/WEB-INF/dispatcher-servlet.xml")})
public abstract class DataTestSupport {
  // One mapper is shared, because an ObjectMapper that is configured once can be used from any
  // test.
  private static final ObjectMapper MAPPER = new ObjectMapper();

  @Autowired
  protected WebApplicationContext context;

  protected MockMvc mvc;

  @Before
  public void setUpMvc() {
    // Every test gets a new MockMvc over the same context, which Spring caches across test classes
    // with this configuration.
    mvc = MockMvcBuilders.webAppContextSetup(context).build();
  }

  /**
   * Posts the name/value pairs to url and answers its JSON.
   */
  protected JsonNode call(String url, String... params) throws Exception {
    MockHttpServletRequestBuilder request = post(url);
    // Params are read in pairs, a name and then its value. An odd count makes params[i + 1] throw.
    // Repeating a name adds a second value, which is how removeXs gets several ids.
    for (int i = 0; i < params.length; i += 2) {
      request.param(params[i], params[i + 1]);
    }
    // A status other than 200 fails here, before parsing. A JSON body of null parses to a
    // NullNode, which callers test with isNull.
    return MAPPER.readTree(mvc.perform(request).andExpect(status().isOk()).andReturn()
        .getResponse().getContentAsString());
  }

  /**
   * The thing's name as its handler methods carry it: subsys gives saveSubsys.
   */
  protected static String name(String thing) {
    // Capitalises only the first character, so projectConfigItem gives ProjectConfigItem. An empty
    // string throws.
    return Character.toUpperCase(thing.charAt(0)) + thing.substring(1);
  }

  protected static String unique() {
    // nanoTime written in base 36 gives a short alphanumeric text that differs from one call to
    // the next.
    return Long.toString(System.nanoTime(), 36);
  }

  protected String newProject(String code, String caption) throws Exception {
    return call("/mgn/project/saveProject.json", "projectCode", code, "projectCaption", caption)
        .get("projectId").asText();
  }

  /**
   * Saves two things, changes one, gets it, queries by field, reads a page, removes one and then
   * several, and asks get and remove without the id, all through /mgn/{thing}/*.json.
   */
  protected void assertCrud(String thing, String field) throws Exception {
    String name = name(thing);
    String path = "/mgn/" + thing + "/";
    // The id parameter and JSON field follow the pattern thing + Id, for example subsysId.
    String id = thing + "Id";
    String value = unique();
    // Both saves carry no id, so each one must create a new row with its own generated id.
    String idA = call(path + "save" + name + ".json", field, value + "a").get(id).asText();
    String idB = call(path + "save" + name + ".json", field, value + "b").get(id).asText();
    assertNotEquals(idA, idB);
    // Saving again with idA must update that row in place and return the same id, not insert a
    // third row.
    assertEquals(idA, call(path + "save" + name + ".json", id, idA, field, value + "c").get(id).asText());
    assertEquals(value + "c", call(path + "get" + name + ".json", id, idA).get(field).asText());

    // An exact match on field finds only B, because value is unique to this call.
    JsonNode found = call(path + "get" + name + "s.json", field, value + "b");
    assertEquals(1, found.size());
    assertEquals(idB, found.get(0).get(id).asText());
    // pageSize 1 limits records to one, while totalCount counts every row, including at least the
    // two made here.
    JsonNode page = call(path + "getPager" + name + "s.json", "pageSize", "1");
    assertEquals(1, page.get("records").size());
    assertTrue(page.get("totalCount").asLong() >= 2);

    assertEquals("000000", call(path + "remove" + name + ".json", id, idA).get("code").asText());
    // idA is posted again after its removal, so the batch remove must still answer the same code
    // when one id is already gone.
    assertEquals("000000", call(path + "remove" + name + "s.json", id, idB, id, idA).get("code").asText());
    // A get for a removed id answers JSON null, not an error status.
    assertTrue(call(path + "get" + name + ".json", id, idA).isNull());
    assertTrue(call(path + "get" + name + ".json", id, idB).isNull());
    // A request with no id at all must answer 400, for get here and for remove on the next line.
    mvc.perform(post(path + "get" + name + ".json")).andExpect(status().isBadRequest());
    mvc.perform(post(path + "remove" + name + ".json")).andExpect(status().isBadRequest());
  }
}
