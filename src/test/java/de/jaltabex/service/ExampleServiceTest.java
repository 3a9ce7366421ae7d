/*
 * Boots the application on a random port and sends /hello calls through one helper, checking
 * rejection without a token, the CORS preflight answer and a greeting for a bearer user.
 */
package de.jaltabex.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

import stubs.AuthServer;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ExampleServiceTest {

  @Autowired
  private TestRestTemplate rest;

  /**
   * Every request carries an Origin header, so CORS handling applies; the one extra header picks
   * the case under test.
   */
  private ResponseEntity<String> call(HttpMethod method, String name, String value) {
    HttpHeaders headers = new HttpHeaders();
    headers.setOrigin("http://page");
    headers.set(name, value);
    return rest.exchange("/hello", method, new HttpEntity<>(headers), String.class);
  }

  @Test
  void answersCorsAndUserInfo() throws Exception {
    // Starts the local HTTP server whose /user answers with the bearer token text as the user
    // name.
    AuthServer.main(null);
    assertEquals(401, call(HttpMethod.GET, "X-None", "").getStatusCodeValue());
    assertNotNull(call(HttpMethod.OPTIONS, "Access-Control-Request-Method", "GET")
        .getHeaders().getAccessControlAllowOrigin());
    assertEquals("Hello alice", call(HttpMethod.GET, "Authorization", "Bearer alice").getBody());
    // Port 0 makes this second start bind a free port, so it does not clash with the test's
    // server.
    ExampleService.main(new String[] {"--server.port=0", "--ribbon.restclient.enabled=false"});
  }
}
