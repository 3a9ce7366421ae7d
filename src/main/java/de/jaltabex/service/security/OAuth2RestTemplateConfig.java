/*
 * Hands the Ribbon request factory to a customizer for Spring Boot's user-info OAuth2RestTemplate.
 * The beans here are created only when ribbon.restclient.enabled is set and not false.
 */
package de.jaltabex.service.security;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.security.oauth2.resource.UserInfoRestTemplateCustomizer;
import org.springframework.cloud.netflix.ribbon.RibbonClientHttpRequestFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Autoconfigures the OAuth2RestTemplate to use the ribbon enhanced RestTemplate with loadbalancing
 * support.
 */
@Configuration
@ConditionalOnProperty("ribbon.restclient.enabled")
public class OAuth2RestTemplateConfig {

  /**
   * This must already exist as a bean. While this configuration is active, startup fails without
   * it.
   */
  @Autowired
  private RibbonClientHttpRequestFactory ribbonClientHttpRequestFactory;

  @Bean
  public UserInfoRestTemplateCustomizer userInfoRestTemplateCustomizer() {
    return new RibbonOAuth2RestTemplateCustomizer(ribbonClientHttpRequestFactory);
  }
}
