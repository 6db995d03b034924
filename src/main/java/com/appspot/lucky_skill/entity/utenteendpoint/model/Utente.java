package com.appspot.lucky_skill.entity.utenteendpoint.model;

/**
 * Model definition for Utente.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Utenteendpoint.
 * </p>
 *
 */
public final class Utente extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String email;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @com.google.api.client.util.Key
  private Long idUtente;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String imei;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String nickname;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String paese;

  /**
   * @return value or {@code null} for none
   */
  public String getEmail() {
    return email;
  }

  /**
   * @param email email or {@code null} for none
   */
  public Utente setEmail(String email) {
    this.email = email;
    // Each setter returns this, so a request body can be built in one chain.
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getIdUtente() {
    // idUtente is declared with JsonString, so this Long is sent and received as a JSON string. It
    // stays null until the server assigns one.
    return idUtente;
  }

  /**
   * @param idUtente idUtente or {@code null} for none
   */
  public Utente setIdUtente(Long idUtente) {
    this.idUtente = idUtente;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getImei() {
    return imei;
  }

  /**
   * @param imei imei or {@code null} for none
   */
  public Utente setImei(String imei) {
    this.imei = imei;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getNickname() {
    return nickname;
  }

  /**
   * @param nickname nickname or {@code null} for none
   */
  public Utente setNickname(String nickname) {
    this.nickname = nickname;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPaese() {
    return paese;
  }

  /**
   * @param paese paese or {@code null} for none
   */
  public Utente setPaese(String paese) {
    this.paese = paese;
    return this;
  }

  /**
   * This override only narrows the return type to Utente, so a generic set(...) chains like the
   * typed setters.
   */
  @Override
  public Utente set(String fieldName, Object value) {
    return (Utente) super.set(fieldName, value);
  }

  /**
   * This narrows clone() to Utente. The cast holds because GenericJson clones into the same
   * runtime class.
   */
  @Override
  public Utente clone() {
    return (Utente) super.clone();
  }

}
