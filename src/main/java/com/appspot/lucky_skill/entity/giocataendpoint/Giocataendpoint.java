/*
 * Builds and sends typed HTTP requests to a remote JSON service through the Google API client
 * library. A caller first gets a client, either from the public constructor or from Builder, which
 * fixes the transport, JSON factory, root URL and service path. Each of the five factory methods
 * then creates an inner request object tied to that client instance and passes it through
 * initialize before returning it. The caller may chain optional parameters onto the request and
 * then executes it. Four operations use POST and one uses GET, and each parses its JSON response
 * into a model class.
 */
package com.appspot.lucky_skill.entity.giocataendpoint;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;

/**
 * Service definition for Giocataendpoint (v1).
 *
 * <p>
 * This service uses {@link GiocataendpointRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class Giocataendpoint extends AbstractGoogleJsonClient {

  static {
    // Runs once when the class loads and throws IllegalStateException, which stops class
    // initialization, unless the google-api-client on the classpath has a major version of exactly
    // 1 and a minor version of at least 15. For example, 1.14 fails, and a 2.x release fails too,
    // because the major version is checked for equality.
    com.google.api.client.util.Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.16.0-rc of the giocataendpoint library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://game-backend.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "giocataendpoint/v1/";

  /**
   * The default encoded base URL of the service.
   */
  public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + "giocataendpoint/v1/";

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
  public Giocataendpoint(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // Delegates to the Builder constructor so that the default root URL and service path apply. A
    // null initializer means requests get no extra HTTP setup.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  Giocataendpoint(Builder builder) {
    // The builder supplies the transport, JSON factory, root URL, service path and initializers.
    // Builder.build() is the caller shown here, which is why this constructor has package access.
    super(builder);
  }

  /**
   * Every factory method below calls this hook before returning its request. The override only
   * calls the superclass, which applies any GoogleClientRequestInitializer set on the Builder.
   * Extra setup shared by all five operations belongs after the super call.
   */
  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "buyPointsPlayInsertGiocata".
   *
   * @param numeroPunti number of points
   * @param imei device IMEI
   * @return the request
   */
  public BuyPointsPlayInsertGiocata buyPointsPlayInsertGiocata(Integer numeroPunti, String imei) throws java.io.IOException {
    // The constructor checks both path arguments, so a null one throws NullPointerException before
    // initialize runs.
    BuyPointsPlayInsertGiocata result = new BuyPointsPlayInsertGiocata(numeroPunti, imei);
    // Must run before the request is handed out so that the client-wide initializer sees it. A
    // request object created without this factory method would skip that step.
    initialize(result);
    return result;
  }

  /**
   * Inner class, so each instance uses the client that created it. Execution sends a POST with no
   * body and parses the reply into CollectionResponseGiocata.
   */
  public class BuyPointsPlayInsertGiocata extends GiocataendpointRequest<com.appspot.lucky_skill.entity.giocataendpoint.model.CollectionResponseGiocata> {

    private static final String REST_PATH = "buyPointsPlayInsertGiocata/{numeroPunti}/{imei}";

    /**
     * Create a request for the method "buyPointsPlayInsertGiocata".
     *
     * @param numeroPunti number of points
     * @param imei device IMEI
     */
    protected BuyPointsPlayInsertGiocata(Integer numeroPunti, String imei) {
      // Content is null, so the POST carries no body and both inputs travel only in the path.
      super(Giocataendpoint.this, "POST", REST_PATH, null, com.appspot.lucky_skill.entity.giocataendpoint.model.CollectionResponseGiocata.class);
      // checkNotNull returns its argument, so the null check and the assignment happen in one
      // step. The setNumeroPunti and setImei setters below do not repeat this check.
      this.numeroPunti = com.google.api.client.util.Preconditions.checkNotNull(numeroPunti, "Required parameter numeroPunti must be specified.");
      this.imei = com.google.api.client.util.Preconditions.checkNotNull(imei, "Required parameter imei must be specified.");
    }

    /**
     * This override and the six after it only narrow the return type so that chained calls keep
     * the concrete request type. The value is stored in the field of the same name in
     * GiocataendpointRequest.
     */
    @Override
    public BuyPointsPlayInsertGiocata setAlt(String alt) {
      return (BuyPointsPlayInsertGiocata) super.setAlt(alt);
    }

    @Override
    public BuyPointsPlayInsertGiocata setFields(String fields) {
      return (BuyPointsPlayInsertGiocata) super.setFields(fields);
    }

    @Override
    public BuyPointsPlayInsertGiocata setKey(String key) {
      return (BuyPointsPlayInsertGiocata) super.setKey(key);
    }

    @Override
    public BuyPointsPlayInsertGiocata setOauthToken(String oauthToken) {
      return (BuyPointsPlayInsertGiocata) super.setOauthToken(oauthToken);
    }

    @Override
    public BuyPointsPlayInsertGiocata setPrettyPrint(Boolean prettyPrint) {
      return (BuyPointsPlayInsertGiocata) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public BuyPointsPlayInsertGiocata setQuotaUser(String quotaUser) {
      return (BuyPointsPlayInsertGiocata) super.setQuotaUser(quotaUser);
    }

    @Override
    public BuyPointsPlayInsertGiocata setUserIp(String userIp) {
      return (BuyPointsPlayInsertGiocata) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private Integer numeroPunti;

    public Integer getNumeroPunti() {
      return numeroPunti;
    }

    public BuyPointsPlayInsertGiocata setNumeroPunti(Integer numeroPunti) {
      this.numeroPunti = numeroPunti;
      return this;
    }

    /**
     * Fills the {imei} placeholder in the same way numeroPunti fills its own.
     */
    @com.google.api.client.util.Key
    private String imei;

    public String getImei() {
      return imei;
    }

    public BuyPointsPlayInsertGiocata setImei(String imei) {
      this.imei = imei;
      return this;
    }

    @Override
    public BuyPointsPlayInsertGiocata set(String parameterName, Object value) {
      return (BuyPointsPlayInsertGiocata) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "listClassifica".
   *
   * @return the request
   */
  public ListClassifica listClassifica() throws java.io.IOException {
    // The request has no required inputs. Every filter below is optional, and filters left null
    // are not sent.
    ListClassifica result = new ListClassifica();
    initialize(result);
    return result;
  }

  /**
   * The only GET among the five operations. It parses the reply into CollectionResponseClassifica.
   */
  public class ListClassifica extends GiocataendpointRequest<com.appspot.lucky_skill.entity.giocataendpoint.model.CollectionResponseClassifica> {

    private static final String REST_PATH = "classifica";

    /**
     * Create a request for the method "listClassifica".
     */
    protected ListClassifica() {
      super(Giocataendpoint.this, "GET", REST_PATH, null, com.appspot.lucky_skill.entity.giocataendpoint.model.CollectionResponseClassifica.class);
    }

    /**
     * Made public for this request only. It sends the same URL and query parameters with HEAD and
     * returns the raw HttpResponse without parsing it into the response class.
     */
    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    /**
     * Builds the HEAD request without sending it, so headers or the URL can be inspected or
     * changed first.
     */
    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public ListClassifica setAlt(String alt) {
      return (ListClassifica) super.setAlt(alt);
    }

    @Override
    public ListClassifica setFields(String fields) {
      return (ListClassifica) super.setFields(fields);
    }

    @Override
    public ListClassifica setKey(String key) {
      return (ListClassifica) super.setKey(key);
    }

    @Override
    public ListClassifica setOauthToken(String oauthToken) {
      return (ListClassifica) super.setOauthToken(oauthToken);
    }

    @Override
    public ListClassifica setPrettyPrint(Boolean prettyPrint) {
      return (ListClassifica) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ListClassifica setQuotaUser(String quotaUser) {
      return (ListClassifica) super.setQuotaUser(quotaUser);
    }

    @Override
    public ListClassifica setUserIp(String userIp) {
      return (ListClassifica) super.setUserIp(userIp);
    }

    /**
     * Optional query filter. It is sent as given, and no range is checked here.
     */
    @com.google.api.client.util.Key
    private Integer anno;

    public Integer getAnno() {
      return anno;
    }

    public ListClassifica setAnno(Integer anno) {
      this.anno = anno;
      return this;
    }

    /**
     * Optional query parameter sent as given. This code does not check it against end.
     */
    @com.google.api.client.util.Key
    private Integer start;

    public Integer getStart() {
      return start;
    }

    public ListClassifica setStart(Integer start) {
      this.start = start;
      return this;
    }

    /**
     * Like the other fields of this request, it is sent as a query parameter of the GET URL when
     * set.
     */
    @com.google.api.client.util.Key
    private String password;

    public String getPassword() {
      return password;
    }

    public ListClassifica setPassword(String password) {
      this.password = password;
      return this;
    }

    /**
     * Optional query parameter paired with start. It is passed through unchanged.
     */
    @com.google.api.client.util.Key
    private Integer end;

    public Integer getEnd() {
      return end;
    }

    public ListClassifica setEnd(Integer end) {
      this.end = end;
      return this;
    }

    /**
     * Optional query filter, omitted when null.
     */
    @com.google.api.client.util.Key
    private Integer mese;

    public Integer getMese() {
      return mese;
    }

    public ListClassifica setMese(Integer mese) {
      this.mese = mese;
      return this;
    }

    /**
     * Narrows the generic setter's return type. A name such as "anno" writes the matching field.
     */
    @Override
    public ListClassifica set(String parameterName, Object value) {
      return (ListClassifica) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "postMorePlayInsertGiocate".
   *
   * @param content the {@link com.appspot.lucky_skill.entity.giocataendpoint.model.GiocataList}
   * @return the request
   */
  public PostMorePlayInsertGiocate postMorePlayInsertGiocate(com.appspot.lucky_skill.entity.giocataendpoint.model.GiocataList content) throws java.io.IOException {
    // The content is not checked here. It is serialized as the JSON body when the request
    // executes.
    PostMorePlayInsertGiocate result = new PostMorePlayInsertGiocate(content);
    initialize(result);
    return result;
  }

  /**
   * POSTs a GiocataList body and parses the reply into CollectionResponseGiocata, the same
   * response type as the buyPointsPlayInsertGiocata request.
   */
  public class PostMorePlayInsertGiocate extends GiocataendpointRequest<com.appspot.lucky_skill.entity.giocataendpoint.model.CollectionResponseGiocata> {

    /**
     * Fixed path with no placeholders, so any extra parameter set on this request goes into the
     * query string.
     */
    private static final String REST_PATH = "postMorePlayInsertGiocate";

    /**
     * Create a request for the method "postMorePlayInsertGiocate".
     *
     * @param content the {@link com.appspot.lucky_skill.entity.giocataendpoint.model.GiocataList}
     */
    protected PostMorePlayInsertGiocate(com.appspot.lucky_skill.entity.giocataendpoint.model.GiocataList content) {
      // The content object becomes the request body. A null value would send the POST without a
      // body.
      super(Giocataendpoint.this, "POST", REST_PATH, content, com.appspot.lucky_skill.entity.giocataendpoint.model.CollectionResponseGiocata.class);
    }

    /**
     * This override and those after it only keep the concrete type for chaining.
     */
    @Override
    public PostMorePlayInsertGiocate setAlt(String alt) {
      return (PostMorePlayInsertGiocate) super.setAlt(alt);
    }

    @Override
    public PostMorePlayInsertGiocate setFields(String fields) {
      return (PostMorePlayInsertGiocate) super.setFields(fields);
    }

    @Override
    public PostMorePlayInsertGiocate setKey(String key) {
      return (PostMorePlayInsertGiocate) super.setKey(key);
    }

    @Override
    public PostMorePlayInsertGiocate setOauthToken(String oauthToken) {
      return (PostMorePlayInsertGiocate) super.setOauthToken(oauthToken);
    }

    @Override
    public PostMorePlayInsertGiocate setPrettyPrint(Boolean prettyPrint) {
      return (PostMorePlayInsertGiocate) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public PostMorePlayInsertGiocate setQuotaUser(String quotaUser) {
      return (PostMorePlayInsertGiocate) super.setQuotaUser(quotaUser);
    }

    @Override
    public PostMorePlayInsertGiocate setUserIp(String userIp) {
      return (PostMorePlayInsertGiocate) super.setUserIp(userIp);
    }

    @Override
    public PostMorePlayInsertGiocate set(String parameterName, Object value) {
      return (PostMorePlayInsertGiocate) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "postPlayInsertGiocata".
   *
   * @param content the {@link com.appspot.lucky_skill.entity.giocataendpoint.model.Giocata}
   * @return the request
   */
  public PostPlayInsertGiocata postPlayInsertGiocata(com.appspot.lucky_skill.entity.giocataendpoint.model.Giocata content) throws java.io.IOException {
    // Same pattern as the other factory methods: construct, initialize, return.
    PostPlayInsertGiocata result = new PostPlayInsertGiocata(content);
    initialize(result);
    return result;
  }

  /**
   * Sends a single Giocata as the body and parses the reply back into a Giocata.
   */
  public class PostPlayInsertGiocata extends GiocataendpointRequest<com.appspot.lucky_skill.entity.giocataendpoint.model.Giocata> {

    private static final String REST_PATH = "postPlayInsertGiocata";

    /**
     * Create a request for the method "postPlayInsertGiocata".
     *
     * @param content the {@link com.appspot.lucky_skill.entity.giocataendpoint.model.Giocata}
     */
    protected PostPlayInsertGiocata(com.appspot.lucky_skill.entity.giocataendpoint.model.Giocata content) {
      // The response class matches the content class, so the caller gets the server's version of
      // the same model type back.
      super(Giocataendpoint.this, "POST", REST_PATH, content, com.appspot.lucky_skill.entity.giocataendpoint.model.Giocata.class);
    }

    /**
     * This override and the later ones here narrow return types only.
     */
    @Override
    public PostPlayInsertGiocata setAlt(String alt) {
      return (PostPlayInsertGiocata) super.setAlt(alt);
    }

    @Override
    public PostPlayInsertGiocata setFields(String fields) {
      return (PostPlayInsertGiocata) super.setFields(fields);
    }

    @Override
    public PostPlayInsertGiocata setKey(String key) {
      return (PostPlayInsertGiocata) super.setKey(key);
    }

    @Override
    public PostPlayInsertGiocata setOauthToken(String oauthToken) {
      return (PostPlayInsertGiocata) super.setOauthToken(oauthToken);
    }

    @Override
    public PostPlayInsertGiocata setPrettyPrint(Boolean prettyPrint) {
      return (PostPlayInsertGiocata) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public PostPlayInsertGiocata setQuotaUser(String quotaUser) {
      return (PostPlayInsertGiocata) super.setQuotaUser(quotaUser);
    }

    @Override
    public PostPlayInsertGiocata setUserIp(String userIp) {
      return (PostPlayInsertGiocata) super.setUserIp(userIp);
    }

    @Override
    public PostPlayInsertGiocata set(String parameterName, Object value) {
      return (PostPlayInsertGiocata) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "prePlayInsertGiocata".
   *
   * @param content the {@link com.appspot.lucky_skill.entity.giocataendpoint.model.Giocata}
   * @return the request
   */
  public PrePlayInsertGiocata prePlayInsertGiocata(com.appspot.lucky_skill.entity.giocataendpoint.model.Giocata content) throws java.io.IOException {
    // The same construct-then-initialize order applies, so the client-wide initializer sees this
    // request too.
    PrePlayInsertGiocata result = new PrePlayInsertGiocata(content);
    initialize(result);
    return result;
  }

  /**
   * The same shape as PostPlayInsertGiocata, including the Giocata body and Giocata response. It
   * differs only in its path.
   */
  public class PrePlayInsertGiocata extends GiocataendpointRequest<com.appspot.lucky_skill.entity.giocataendpoint.model.Giocata> {

    /**
     * The only difference from the postPlayInsertGiocata request: both the HTTP method and the
     * body type are the same.
     */
    private static final String REST_PATH = "prePlayInsertGiocata";

    /**
     * Create a request for the method "prePlayInsertGiocata".
     *
     * @param content the {@link com.appspot.lucky_skill.entity.giocataendpoint.model.Giocata}
     */
    protected PrePlayInsertGiocata(com.appspot.lucky_skill.entity.giocataendpoint.model.Giocata content) {
      // A POST of the given Giocata whose reply is parsed into a Giocata.
      super(Giocataendpoint.this, "POST", REST_PATH, content, com.appspot.lucky_skill.entity.giocataendpoint.model.Giocata.class);
    }

    /**
     * This override and the later ones here narrow return types only.
     */
    @Override
    public PrePlayInsertGiocata setAlt(String alt) {
      return (PrePlayInsertGiocata) super.setAlt(alt);
    }

    @Override
    public PrePlayInsertGiocata setFields(String fields) {
      return (PrePlayInsertGiocata) super.setFields(fields);
    }

    @Override
    public PrePlayInsertGiocata setKey(String key) {
      return (PrePlayInsertGiocata) super.setKey(key);
    }

    @Override
    public PrePlayInsertGiocata setOauthToken(String oauthToken) {
      return (PrePlayInsertGiocata) super.setOauthToken(oauthToken);
    }

    @Override
    public PrePlayInsertGiocata setPrettyPrint(Boolean prettyPrint) {
      return (PrePlayInsertGiocata) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public PrePlayInsertGiocata setQuotaUser(String quotaUser) {
      return (PrePlayInsertGiocata) super.setQuotaUser(quotaUser);
    }

    @Override
    public PrePlayInsertGiocata setUserIp(String userIp) {
      return (PrePlayInsertGiocata) super.setUserIp(userIp);
    }

    @Override
    public PrePlayInsertGiocata set(String parameterName, Object value) {
      return (PrePlayInsertGiocata) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link Giocataendpoint}.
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
      // The final false is the library's legacy data-wrapper flag, so JSON bodies are read and
      // written as plain objects without an enclosing "data" envelope. The root URL and service
      // path start at the class defaults until the setters below change them.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
    }

    /** Builds a new instance of {@link Giocataendpoint}. */
    @Override
    public Giocataendpoint build() {
      // Each call creates a new client from the builder's current settings.
      return new Giocataendpoint(this);
    }

    /**
     * These setters only narrow the return type. They take effect only if called before build(),
     * because the client reads the settings when it is constructed.
     */
    @Override
    public Builder setRootUrl(String rootUrl) {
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
     * Set the {@link GiocataendpointRequestInitializer}.
     */
    public Builder setGiocataendpointRequestInitializer(
        GiocataendpointRequestInitializer giocataendpointRequestInitializer) {
      // Stores the typed initializer in the same slot as the generic setter below, so whichever of
      // the two is called last takes effect.
      return (Builder) super.setGoogleClientRequestInitializer(giocataendpointRequestInitializer);
    }

    /**
     * Accepts any GoogleClientRequestInitializer. initialize then applies it to every request
     * created by the factory methods.
     */
    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
