// Stand-in for the auth service (a sign-in service, not rebuilt here): its GET /user answers
// the user info of the bearer token, which names the user itself.
package stubs;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;

public class AuthServer {

  public static void main(String[] args) throws Exception {
    // The port is fixed, so a second start while one is running fails to bind.
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 9999), 0);
    server.createContext("/user", exchange -> {
      // Strips the 7-character "Bearer " prefix, so "Bearer alice" answers name alice; every
      // request must send this header.
      String token = exchange.getRequestHeaders().getFirst("Authorization").substring(7);
      byte[] body = ("{\"name\":\"" + token + "\"}").getBytes();
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
  }
}
