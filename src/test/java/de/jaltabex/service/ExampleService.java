/*
 * Runs a minimal Spring Boot application that acts as an OAuth2 resource server and exposes one
 * endpoint greeting the caller by the authenticated principal's name.
 */
package de.jaltabex.service;

import java.security.Principal;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.security.oauth2.config.annotation.web.configuration.EnableResourceServer;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Example of a service that uses the library.
 */
@SpringBootApplication
@EnableResourceServer
@RestController
public class ExampleService {

  @GetMapping("/hello")
  public String hello(Principal principal) {
    // For the bearer token alice, the test expects Hello alice here.
    return "Hello " + principal.getName();
  }

  public static void main(String[] args) {
    SpringApplication.run(ExampleService.class, args);
  }
}
