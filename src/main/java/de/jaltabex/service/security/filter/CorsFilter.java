package de.jaltabex.service.security.filter;

import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.web.cors.CorsConfiguration;

/**
 * Answers CORS requests, preflights included, for every path before the security filters run.
 */
@Order(Ordered.HIGHEST_PRECEDENCE)
public class CorsFilter extends org.springframework.web.filter.CorsFilter {

  /**
   * Every request gets the same permit-all defaults, so any origin may call any path with simple
   * methods and all headers.
   */
  public CorsFilter() {
    super(request -> new CorsConfiguration().applyPermitDefaultValues());
  }
}
