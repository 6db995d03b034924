package com.appspot.lucky_skill.entity.utenteendpoint;

import com.appspot.lucky_skill.entity.utenteendpoint.model.Utente;

/**
 * Service definition for Utenteendpoint (v1).
 *
 * <p>
 * This service uses {@link UtenteendpointRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class Utenteendpoint extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient {

  static {
    // Class loading stops here unless google-api-client is major version 1 with minor version 15
    // or later. The first use then fails with an ExceptionInInitializerError, and every later use
    // fails with NoClassDefFoundError.
    com.google.api.client.util.Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.16.0-rc of the utenteendpoint library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://api-host.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "utenteendpoint/v1/";

  /**
   * The default encoded base URL of the service.
   */
  public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

  /**
   * Constructor.
   *
   * <p>
   * Use {@link Builder} if you need to specify any of the optional parameters.
   * </p>
   *
   * @param transport HTTP transport
   * @param jsonFactory JSON factory
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public Utenteendpoint(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // Going through Builder applies DEFAULT_ROOT_URL and DEFAULT_SERVICE_PATH. To change either,
    // use Builder.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  Utenteendpoint(Builder builder) {
    super(builder);
  }

  /**
   * This runs for every request made by the factory methods below, before the request reaches the
   * caller.
   */
  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "checkUtente".
   *
   * This request holds the parameters needed by the utenteendpoint server.  After setting any
   * optional parameters, call the {@link CheckUtente#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public CheckUtente checkUtente(String imei) throws java.io.IOException {
    // The request is initialized before it is returned, so values from any request initializer are
    // already set. Setters the caller runs afterwards override them.
    CheckUtente result = new CheckUtente(imei);
    initialize(result);
    return result;
  }

  public class CheckUtente extends UtenteendpointRequest<Utente> {

    private static final String REST_PATH = "checkUtente/{imei}";

    /**
     * Create a request for the method "checkUtente".
     *
     * This request holds the parameters needed by the utenteendpoint server.  After setting any
     * optional parameters, call the {@link CheckUtente#execute()} method to invoke the remote
     * operation.
     */
    protected CheckUtente(String imei) {
      // This is a GET with no body, and the response JSON is parsed into Utente.
      super(Utenteendpoint.this, "GET", REST_PATH, null, Utente.class);
      // A null imei fails here with NullPointerException carrying this message. A later
      // setImei(null) is not checked again here.
      this.imei = com.google.api.client.util.Preconditions.checkNotNull(imei, "Required parameter imei must be specified.");
    }

    /**
     * This widens the base method to public, and only this GET request offers it. A HEAD call
     * returns headers without parsing an Utente body.
     */
    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    /**
     * The setters below narrow the return type, so chained calls keep the CheckUtente type.
     */
    @Override
    public CheckUtente setAlt(String alt) {
      return (CheckUtente) super.setAlt(alt);
    }

    @Override
    public CheckUtente setFields(String fields) {
      return (CheckUtente) super.setFields(fields);
    }

    @Override
    public CheckUtente setKey(String key) {
      return (CheckUtente) super.setKey(key);
    }

    @Override
    public CheckUtente setOauthToken(String oauthToken) {
      return (CheckUtente) super.setOauthToken(oauthToken);
    }

    @Override
    public CheckUtente setPrettyPrint(Boolean prettyPrint) {
      return (CheckUtente) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public CheckUtente setQuotaUser(String quotaUser) {
      return (CheckUtente) super.setQuotaUser(quotaUser);
    }

    @Override
    public CheckUtente setUserIp(String userIp) {
      return (CheckUtente) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String imei;

    public String getImei() {
      return imei;
    }

    public CheckUtente setImei(String imei) {
      this.imei = imei;
      return this;
    }

    @Override
    public CheckUtente set(String parameterName, Object value) {
      return (CheckUtente) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "insertUtente".
   *
   * This request holds the parameters needed by the utenteendpoint server.  After setting any
   * optional parameters, call the {@link InsertUtente#execute()} method to invoke the remote
   * operation.
   *
   * @param content the {@link com.appspot.lucky_skill.entity.utenteendpoint.model.Utente}
   * @return the request
   */
  public InsertUtente insertUtente(Utente content) throws java.io.IOException {
    InsertUtente result = new InsertUtente(content);
    initialize(result);
    return result;
  }

  public class InsertUtente extends UtenteendpointRequest<Utente> {

    private static final String REST_PATH = "utente";

    /**
     * Create a request for the method "insertUtente".
     *
     * This request holds the parameters needed by the utenteendpoint server.  After setting any
     * optional parameters, call the {@link InsertUtente#execute()} method to invoke the remote
     * operation.
     *
     * @param content the {@link com.appspot.lucky_skill.entity.utenteendpoint.model.Utente}
     */
    protected InsertUtente(Utente content) {
      // The content is serialized as the JSON body of the POST, and the response is parsed back
      // into Utente.
      super(Utenteendpoint.this, "POST", REST_PATH, content, Utente.class);
    }

    @Override
    public InsertUtente setAlt(String alt) {
      return (InsertUtente) super.setAlt(alt);
    }

    @Override
    public InsertUtente setFields(String fields) {
      return (InsertUtente) super.setFields(fields);
    }

    @Override
    public InsertUtente setKey(String key) {
      return (InsertUtente) super.setKey(key);
    }

    @Override
    public InsertUtente setOauthToken(String oauthToken) {
      return (InsertUtente) super.setOauthToken(oauthToken);
    }

    @Override
    public InsertUtente setPrettyPrint(Boolean prettyPrint) {
      return (InsertUtente) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public InsertUtente setQuotaUser(String quotaUser) {
      return (InsertUtente) super.setQuotaUser(quotaUser);
    }

    @Override
    public InsertUtente setUserIp(String userIp) {
      return (InsertUtente) super.setUserIp(userIp);
    }

    @Override
    public InsertUtente set(String parameterName, Object value) {
      return (InsertUtente) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "removeUtente".
   *
   * This request holds the parameters needed by the utenteendpoint server.  After setting any
   * optional parameters, call the {@link RemoveUtente#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public RemoveUtente removeUtente(Long id) throws java.io.IOException {
    RemoveUtente result = new RemoveUtente(id);
    initialize(result);
    return result;
  }

  public class RemoveUtente extends UtenteendpointRequest<Void> {

    private static final String REST_PATH = "utente/{id}";

    /**
     * Create a request for the method "removeUtente".
     *
     * This request holds the parameters needed by the utenteendpoint server.  After setting any
     * optional parameters, call the {@link RemoveUtente#execute()} method to invoke the remote
     * operation.
     */
    protected RemoveUtente(Long id) {
      // With Void.class the response body is not parsed, and execute() returns null on success.
      super(Utenteendpoint.this, "DELETE", REST_PATH, null, Void.class);
      // A null id fails here with NullPointerException. The id fills {id} in the path, so the
      // field name must stay id.
      this.id = com.google.api.client.util.Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    @Override
    public RemoveUtente setAlt(String alt) {
      return (RemoveUtente) super.setAlt(alt);
    }

    @Override
    public RemoveUtente setFields(String fields) {
      return (RemoveUtente) super.setFields(fields);
    }

    @Override
    public RemoveUtente setKey(String key) {
      return (RemoveUtente) super.setKey(key);
    }

    @Override
    public RemoveUtente setOauthToken(String oauthToken) {
      return (RemoveUtente) super.setOauthToken(oauthToken);
    }

    @Override
    public RemoveUtente setPrettyPrint(Boolean prettyPrint) {
      return (RemoveUtente) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public RemoveUtente setQuotaUser(String quotaUser) {
      return (RemoveUtente) super.setQuotaUser(quotaUser);
    }

    @Override
    public RemoveUtente setUserIp(String userIp) {
      return (RemoveUtente) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private Long id;

    public Long getId() {
      return id;
    }

    public RemoveUtente setId(Long id) {
      this.id = id;
      return this;
    }

    @Override
    public RemoveUtente set(String parameterName, Object value) {
      return (RemoveUtente) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link Utenteendpoint}.
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
        com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      // The last argument false turns off the legacy "data" wrapper, so responses are parsed as
      // plain JSON. A request path resolves as root + servicePath + REST_PATH, e.g. "/_ah/api/" +
      // "utenteendpoint/v1/" + "utente/{id}".
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
    }

    /** Builds a new instance of {@link Utenteendpoint}. */
    @Override
    public Utenteendpoint build() {
      // Each call builds a new client from the builder's current settings.
      return new Utenteendpoint(this);
    }

    @Override
    public Builder setRootUrl(String rootUrl) {
      // The base builder keeps a trailing slash on the root URL, so a value without one still
      // forms valid request URLs.
      return (Builder) super.setRootUrl(rootUrl);
    }

    @Override
    public Builder setServicePath(String servicePath) {
      return (Builder) super.setServicePath(servicePath);
    }

    @Override
    public Builder setHttpRequestInitializer(com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      return (Builder) super.setHttpRequestInitializer(httpRequestInitializer);
    }

    @Override
    public Builder setApplicationName(String applicationName) {
      return (Builder) super.setApplicationName(applicationName);
    }

    /**
     * Suppressing checks skips the library's pattern and required-parameter validation. The
     * constructor null checks in the request classes still apply.
     */
    @Override
    public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
      return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
    }

    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link UtenteendpointRequestInitializer}.
     */
    public Builder setUtenteendpointRequestInitializer(
        UtenteendpointRequestInitializer utenteendpointRequestInitializer) {
      // This fills the same slot as setGoogleClientRequestInitializer, so whichever is called last
      // wins.
      return (Builder) super.setGoogleClientRequestInitializer(utenteendpointRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
