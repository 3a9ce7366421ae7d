/*
 * Makes Spring Boot's user-info OAuth2RestTemplate send its requests through a Ribbon request
 * factory. The factory is passed in at construction and applied when the template is customized.
 */
package de.jaltabex.service.security;

import org.springframework.boot.autoconfigure.security.oauth2.resource.UserInfoRestTemplateCustomizer;
import org.springframework.cloud.netflix.ribbon.RibbonClientHttpRequestFactory;
import org.springframework.security.oauth2.client.OAuth2RestTemplate;

public class RibbonOAuth2RestTemplateCustomizer implements UserInfoRestTemplateCustomizer {

  private RibbonClientHttpRequestFactory ribbonClientHttpRequestFactory;

  public RibbonOAuth2RestTemplateCustomizer(
      RibbonClientHttpRequestFactory ribbonClientHttpRequestFactory) {
    super();
    this.ribbonClientHttpRequestFactory = ribbonClientHttpRequestFactory;
  }

  @Override
  public void customize(OAuth2RestTemplate oAuth2RestTemplate) {
    // Replaces the template's default request factory, so each later request the template makes
    // goes through Ribbon.
    oAuth2RestTemplate.setRequestFactory(ribbonClientHttpRequestFactory);
  }

}
