package com.appspot.lucky_skill.entity.giocataendpoint;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;

/**
 * GiocataendpointRequest.
 *
 * @param <T> the type of the response object.
 */
@SuppressWarnings("javadoc")
public abstract class GiocataendpointRequest<T> extends AbstractGoogleJsonClientRequest<T> {

  /**
   * @param abstractGoogleClient the client performing this request.
   * @param method HTTP Method.
   * @param uriTemplate URI template for the path relative to the base URL.
   * @param content A POJO that can be serialized into JSON or {@code null} for none.
   * @param responseClass response class to parse into.
   */
  public GiocataendpointRequest(Giocataendpoint abstractGoogleClient, String method,
      String uriTemplate, Object content, Class<T> responseClass) {
    // uriTemplate is resolved against the client's base URL, the root URL plus the service path.
    super(abstractGoogleClient, method, uriTemplate, content, responseClass);
  }

  /** Data format for the response. */
  @com.google.api.client.util.Key("alt")
  private String alt;

  /**
   * Data format for the response.
   */
  public String getAlt() {
    return alt;
  }

  /** Data format for the response. */
  public GiocataendpointRequest<T> setAlt(String alt) {
    // Null leaves the parameter out of the URL. The same rule holds for every optional field in
    // this class.
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response. */
  @com.google.api.client.util.Key("fields")
  private String fields;

  /**
   * Selector specifying which fields to include in a partial response.
   */
  public String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response. */
  public GiocataendpointRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  /** API key. */
  @com.google.api.client.util.Key("key")
  private String key;

  /**
   * API key.
   */
  public String getKey() {
    return key;
  }

  /** API key. */
  public GiocataendpointRequest<T> setKey(String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  @com.google.api.client.util.Key("oauth_token")
  private String oauthToken;

  /**
   * OAuth 2.0 token for the current user.
   */
  public String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public GiocataendpointRequest<T> setOauthToken(String oauthToken) {
    // The wire name is oauth_token, not the field name. Each field here is named explicitly in
    // @Key, so renaming a field does not change its parameter.
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks. */
  @com.google.api.client.util.Key("prettyPrint")
  private Boolean prettyPrint;

  /**
   * Returns response with indentations and line breaks.
   */
  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Returns response with indentations and line breaks. */
  public GiocataendpointRequest<T> setPrettyPrint(Boolean prettyPrint) {
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** Arbitrary string identifying a user for quota purposes. */
  @com.google.api.client.util.Key("quotaUser")
  private String quotaUser;

  /**
   * Arbitrary string identifying a user for quota purposes.
   */
  public String getQuotaUser() {
    return quotaUser;
  }

  /** Arbitrary string identifying a user for quota purposes. */
  public GiocataendpointRequest<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the site where the request originates. */
  @com.google.api.client.util.Key("userIp")
  private String userIp;

  /**
   * IP address of the site where the request originates.
   */
  public String getUserIp() {
    return userIp;
  }

  /** IP address of the site where the request originates. */
  public GiocataendpointRequest<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

  @Override
  public final Giocataendpoint getAbstractGoogleClient() {
    // The cast always succeeds, because the only constructor takes a Giocataendpoint. Being final,
    // this accessor keeps that type in every subclass.
    return (Giocataendpoint) super.getAbstractGoogleClient();
  }

  @Override
  public GiocataendpointRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    // This only narrows the return type so calls can be chained, and the subclasses narrow it
    // further.
    return (GiocataendpointRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public GiocataendpointRequest<T> setRequestHeaders(com.google.api.client.http.HttpHeaders headers) {
    return (GiocataendpointRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public GiocataendpointRequest<T> set(String parameterName, Object value) {
    // A name matching a @Key field writes that field, and an unknown name is sent as an extra
    // parameter.
    return (GiocataendpointRequest<T>) super.set(parameterName, value);
  }
}
