/*
 * Exposes one CorsFilter instance as a Spring bean, built with its no-argument constructor.
 */
package de.jaltabex.service.security;

import de.jaltabex.service.security.filter.CorsFilter;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class CorsFilterConfig {

  @Bean
  public CorsFilter corsFilter() {
    return new CorsFilter();
  }
}
