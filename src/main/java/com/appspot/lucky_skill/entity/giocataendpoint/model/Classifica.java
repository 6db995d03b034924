package com.appspot.lucky_skill.entity.giocataendpoint.model;

import com.google.api.client.json.GenericJson;

/**
 * Model definition for Classifica.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the giocataendpoint.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class Classifica extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @com.google.api.client.util.Key
  private Long idGiocata;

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
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer puntiTotali;

  /**
   * @return value or {@code null} for none
   */
  public Long getIdGiocata() {
    return idGiocata;
  }

  /**
   * @param idGiocata idGiocata or {@code null} for none
   */
  public Classifica setIdGiocata(Long idGiocata) {
    // With @JsonString, idGiocata travels as a JSON string and is parsed back into a Long. Ids
    // above 2^53 therefore keep full precision in readers that hold JSON numbers as doubles.
    this.idGiocata = idGiocata;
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
  public Classifica setImei(String imei) {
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
  public Classifica setNickname(String nickname) {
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
  public Classifica setPaese(String paese) {
    this.paese = paese;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getPuntiTotali() {
    return puntiTotali;
  }

  /**
   * @param puntiTotali puntiTotali or {@code null} for none
   */
  public Classifica setPuntiTotali(Integer puntiTotali) {
    // No range is enforced, and null leaves the key out of the serialized JSON.
    this.puntiTotali = puntiTotali;
    return this;
  }

  @Override
  public Classifica set(String fieldName, Object value) {
    return (Classifica) super.set(fieldName, value);
  }

  @Override
  public Classifica clone() {
    // The cast holds because GenericJson.clone returns an instance of the runtime class.
    return (Classifica) super.clone();
  }

}
