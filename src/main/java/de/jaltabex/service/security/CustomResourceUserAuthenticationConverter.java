package de.jaltabex.service.security;

import java.util.Collection;
import java.util.Map;

import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.User;
import org.springframework.security.oauth2.provider.token.DefaultUserAuthenticationConverter;

/**
 * Builds the authentication from the user name in the token map, using a User object as
 * principal. Returns null if the map holds no user name.
 */
public class CustomResourceUserAuthenticationConverter extends DefaultUserAuthenticationConverter {

  @Override
  public Authentication extractAuthentication(Map<String, ?> map) {

    Authentication authentication = null;

    // user token
    if (map.containsKey(USERNAME)) {
      // The parent conversion is used only for its authorities. Its principal is dropped and
      // replaced by the User built below.
      Collection<? extends GrantedAuthority> authorities =
          super.extractAuthentication(map).getAuthorities();

      Object principal = map.get(USERNAME);

      // User rejects a null password, so a placeholder is passed. The cast fails if the user name
      // value is not a String.
      User user = new User((String) principal, "N/A", authorities);

      // create the authentication token with the new user object as principal
      authentication = new UsernamePasswordAuthenticationToken(user, "N/A", authorities);
    }

    return authentication;
  }

}
