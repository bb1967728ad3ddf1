/*
 * Integration tests for the project endpoints: the shared CRUD round, paged search with a partial
 * caption and descending order, settings save and read, zip download and term search. The settings
 * answer carries projectId and sourcePath entries besides the posted pairs, and a second save
 * replaces every earlier item. The download test wraps the response in a filter that shrinks the
 * buffer and ignores headers once the response is committed. A Content-Disposition header is
 * therefore seen only if the controller sets it before the zip bytes fill the buffer.
 */
package com.braranex.platform.mgn.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.braranex.platform.mgn.DataTestSupport;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

import org.junit.Test;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.filter.OncePerRequestFilter;

public class ProjectDataTest extends DataTestSupport {
  private static final String SAVE_CONFIG = "/mgn/project/saveProjectConfig.json";
  private static final String GET_CONFIG = "/mgn/project/getProjectConfig.json";
  private static final String FIND = "/mgn/project/findProjectsByTerm.json";

  @Test
  public void projectCrud() throws Exception {
    assertCrud("project", "projectCaption");
  }

  @Test
  public void pagerMatchesPartOfCaptionAndSorts() throws Exception {
    // The tag appears only in this test's captions, so the expected total of 2 can't be raised by
    // other rows.
    String tag = unique();
    newProject("p1", "项目" + tag + "1");
    String second = newProject("p2", "项目" + tag + "2");
    newProject("p3", "other");
    // The leading minus sorts descending, so caption ...2 comes before ...1 and the single-record
    // page holds the second project.
    JsonNode page = call("/mgn/project/getPagerProjects.json", "projectCaption", tag,
        "orderBy", "-projectCaption", "pageSize", "1");
    assertEquals(2, page.get("totalCount").asLong());
    assertEquals(second, page.get("records").get(0).get("projectId").asText());
    // getProjects declares no LIKE filter, so a part of the caption matches nothing there.
    assertEquals(0, call("/mgn/project/getProjects.json", "projectCaption", tag).size());
  }

  @Test
  public void settingsAreReadAndReplaced() throws Exception {
    String id = newProject("cfg", "Config");
    // The pairs a and b are posted as plain parameters next to projectId and are stored as items
    // of the project.
    call(SAVE_CONFIG, "projectId", id, "a", "1", "b", "2");
    JsonNode config = call(GET_CONFIG, "projectId", id);
    assertEquals("1", config.get("a").asText());
    assertEquals("2", config.get("b").asText());
    // The answer also holds projectId and sourcePath. sourcePath equals the working directory, as
    // new File("") resolves it to an absolute path.
    assertEquals(id, config.get("projectId").asText());
    assertEquals(new File("").getAbsolutePath(), config.get("sourcePath").asText());

    // The second save posts only a, and that must replace every item from the first save.
    call(SAVE_CONFIG, "projectId", id, "a", "3");
    config = call(GET_CONFIG, "projectId", id);
    assertEquals("3", config.get("a").asText());
    // b is gone, because saving deletes the old items before storing the new ones.
    assertFalse(config.has("b"));
    // Items a and projectId, nothing left from the first save.
    assertEquals(2, call("/mgn/projectConfigItem/getProjectConfigItems.json", "project.projectId", id).size());
  }

  @Test
  public void downloadZipsTheSkeleton() throws Exception {
    // The code shop becomes the zip's top folder. The caption's space and both quotes each turn
    // into an underscore in the file name, so My "Shop" gives My__Shop_.
    String id = newProject("shop", "My \"Shop\"");
    // One setting is saved so the properties file in the zip has a=1 to check.
    call(SAVE_CONFIG, "projectId", id, "a", "1");
    // As a container does, the response drops headers once its 16-byte buffer has been sent.
    MockMvc smallBuffer = MockMvcBuilders.webAppContextSetup(context).addFilter(
        new OncePerRequestFilter() {
          @Override
          protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response,
              FilterChain chain) throws ServletException, IOException {
            // A 16-byte buffer fills after the first bytes of the zip, which commits the response
            // long before the body is complete.
            response.setBufferSize(16);
            chain.doFilter(request, new HttpServletResponseWrapper(response) {
              @Override
              public void setHeader(String name, String value) {
                // Once the response is committed, headers are silently dropped, so a late header
                // would leave the assertion below without Content-Disposition.
                if (!isCommitted()) {
                  super.setHeader(name, value);
                }
              }
            });
          }
        }).build();
    byte[] body = smallBuffer.perform(post("/mgn/project/download.json").param("projectId", id))
        .andExpect(status().isOk())
        .andExpect(header().string("Content-Disposition", "attachment;filename=\"My__Shop_.zip\""))
        .andReturn().getResponse().getContentAsByteArray();
    List<String> names = new ArrayList<String>();
    Properties settings = new Properties();
    ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(body));
    // getNextEntry closes the previous entry and returns null after the last one, which ends the
    // loop.
    for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
      names.add(entry.getName());
      if (entry.getName().equals("shop/src/main/resources/project.properties")) {
        // The zip stream reports end of data at the entry boundary, so load reads only this
        // entry's bytes.
        settings.load(zip);
      }
    }
    // The entry names are the failure message, so a failing run shows what the zip actually held.
    assertTrue(names.toString(), names.contains("shop/src/main/java/"));
    assertEquals("1", settings.getProperty("a"));
  }

  @Test
  public void termFindsByCodeOrCaption() throws Exception {
    // Two unique strings keep each search term from matching any other project in the database.
    String code = unique();
    String caption = unique();
    String first = newProject(code, "first");
    String second = newProject("second", "项目" + caption);
    // Dropping the first character checks that a match inside the code is found, not only a match
    // at its start.
    JsonNode found = call(FIND, "term", code.substring(1));
    assertEquals(1, found.size());
    assertEquals(first, found.get(0).get("projectId").asText());
    // The caption term matches only the second project, whose code doesn't contain it.
    found = call(FIND, "term", caption);
    assertEquals(1, found.size());
    assertEquals(second, found.get(0).get("projectId").asText());
    // A request without term must answer 400.
    mvc.perform(post(FIND)).andExpect(status().isBadRequest());
  }
}
