/*
 * Checks that the converter turns a user_name and a comma-separated authorities string into a User
 * principal, and gives null when user_name is absent.
 */
package de.jaltabex.service.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.core.userdetails.User;

class CustomResourceUserAuthenticationConverterTest {

  private CustomResourceUserAuthenticationConverter converter =
      new CustomResourceUserAuthenticationConverter();

  @Test
  void extractsUserWithAuthoritiesOrNullWithoutUserName() {
    // The authorities value is one comma-separated string that must come out as two authorities.
    User user = (User) converter.extractAuthentication(
        Map.of("user_name", "alice", "authorities", "ROLE_A,ROLE_B")).getPrincipal();
    assertEquals("alice", user.getUsername());
    assertEquals(Set.of("ROLE_A", "ROLE_B"),
        AuthorityUtils.authorityListToSet(user.getAuthorities()));
    // Without user_name no authentication is built, even when authorities are present.
    assertNull(converter.extractAuthentication(Map.of("authorities", "ROLE_A")));
  }
}
