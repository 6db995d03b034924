package com.appspot.lucky_skill.entity.utenteendpoint;

/**
 * Utenteendpoint request.
 */
public abstract class UtenteendpointRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

  /**
   * @param client Google client
   * @param method HTTP Method
   * @param uriTemplate URI template for the path relative to the base URL
   * @param content A POJO that can be serialized into JSON or {@code null} for none
   * @param responseClass response class to parse into
   */
  public UtenteendpointRequest(Utenteendpoint client, String method, String uriTemplate, Object content,
      Class<T> responseClass) {
    // uriTemplate is resolved against the client's base URL, and null content means the request
    // has no body.
    super(client, method, uriTemplate, content, responseClass);
  }

  /** Data format for response. */
  @com.google.api.client.util.Key
  private String alt;

  /** Selector specifying which fields to include in a partial response. */
  @com.google.api.client.util.Key
  private String fields;

  /** API key. */
  @com.google.api.client.util.Key
  private String key;

  /** OAuth 2.0 token for the current user. */
  @com.google.api.client.util.Key("oauth_token")
  private String oauthToken;

  /** Returns response with indentations and line breaks. */
  @com.google.api.client.util.Key
  private Boolean prettyPrint;

  /** Available to use for quota purposes. */
  @com.google.api.client.util.Key
  private String quotaUser;

  /** IP address of the site where the request originates. */
  @com.google.api.client.util.Key
  private String userIp;

  /** Data format for response. */
  public String getAlt() {
    return alt;
  }

  /** Data format for response. */
  public UtenteendpointRequest<T> setAlt(String alt) {
    // alt and the other fields here are query parameters shared by every request of this service.
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response. */
  public String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response. */
  public UtenteendpointRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  /** API key. */
  public String getKey() {
    return key;
  }

  /** API key. */
  public UtenteendpointRequest<T> setKey(String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  public String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public UtenteendpointRequest<T> setOauthToken(String oauthToken) {
    // This value goes out as the query parameter "oauth_token" because of its @Key name. The other
    // fields use their Java field names, and null fields are left out of the URL.
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks. */
  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Returns response with indentations and line breaks. */
  public UtenteendpointRequest<T> setPrettyPrint(Boolean prettyPrint) {
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** Available to use for quota purposes. */
  public String getQuotaUser() {
    return quotaUser;
  }

  /** Available to use for quota purposes. */
  public UtenteendpointRequest<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the site where the request originates. */
  public String getUserIp() {
    return userIp;
  }

  /** IP address of the site where the request originates. */
  public UtenteendpointRequest<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

  @Override
  public final Utenteendpoint getAbstractGoogleClient() {
    // The cast holds because the constructor accepts only a Utenteendpoint client.
    return (Utenteendpoint) super.getAbstractGoogleClient();
  }

  @Override
  public UtenteendpointRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    // This only narrows the return type so that chaining keeps UtenteendpointRequest.
    return (UtenteendpointRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public UtenteendpointRequest<T> setRequestHeaders(com.google.api.client.http.HttpHeaders headers) {
    return (UtenteendpointRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public UtenteendpointRequest<T> set(String parameterName, Object value) {
    // A name matching an @Key field sets that field, and any other name is sent as an extra query
    // parameter. The cast through the wildcard only restores the generic return type.
    return (UtenteendpointRequest<T>)(UtenteendpointRequest<?>) super.set(parameterName, value);
  }
}
