package com.appspot.lucky_skill.entity.giocataendpoint.model;

import com.google.api.client.json.GenericJson;

/**
 * Model definition for Giocata.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the giocataendpoint.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class Giocata extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer anno;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime dataora;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String esito;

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
  private Integer mese;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String parola;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer punti;

  /**
   * @return value or {@code null} for none
   */
  public Integer getAnno() {
    return anno;
  }

  /**
   * @param anno anno or {@code null} for none
   */
  public Giocata setAnno(Integer anno) {
    // No range is checked for anno or mese, and whatever value is set is sent as is.
    this.anno = anno;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getDataora() {
    return dataora;
  }

  /**
   * @param dataora dataora or {@code null} for none
   */
  public Giocata setDataora(com.google.api.client.util.DateTime dataora) {
    // DateTime is written as an RFC 3339 string, and a null value drops the key from the JSON.
    this.dataora = dataora;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEsito() {
    return esito;
  }

  /**
   * @param esito esito or {@code null} for none
   */
  public Giocata setEsito(String esito) {
    this.esito = esito;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getIdGiocata() {
    return idGiocata;
  }

  /**
   * @param idGiocata idGiocata or {@code null} for none
   */
  public Giocata setIdGiocata(Long idGiocata) {
    // Because of @JsonString, the Long is sent and read as a JSON string, so 64-bit ids survive
    // readers that use doubles.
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
  public Giocata setImei(String imei) {
    this.imei = imei;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getMese() {
    return mese;
  }

  /**
   * @param mese mese or {@code null} for none
   */
  public Giocata setMese(Integer mese) {
    this.mese = mese;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getParola() {
    return parola;
  }

  /**
   * @param parola parola or {@code null} for none
   */
  public Giocata setParola(String parola) {
    this.parola = parola;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getPunti() {
    return punti;
  }

  /**
   * @param punti punti or {@code null} for none
   */
  public Giocata setPunti(Integer punti) {
    // punti is an Integer, so it can be null, and it must be checked for null before unboxing.
    this.punti = punti;
    return this;
  }

  @Override
  public Giocata set(String fieldName, Object value) {
    return (Giocata) super.set(fieldName, value);
  }

  @Override
  public Giocata clone() {
    // The cast holds because GenericJson.clone keeps the runtime class.
    return (Giocata) super.clone();
  }

}
