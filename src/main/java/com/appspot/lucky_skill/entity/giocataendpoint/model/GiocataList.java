package com.appspot.lucky_skill.entity.giocataendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;

/**
 * Model definition for GiocataList.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the giocataendpoint.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class GiocataList extends GenericJson {

  static {
    // refers to the item class Giocata when this class is loaded
    Data.nullOf(Giocata.class);
  }

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Giocata> listaGiocate;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Giocata> getListaGiocate() {
    // This is null when the listaGiocate key is absent from the JSON, so check for null before
    // iterating.
    return listaGiocate;
  }

  /**
   * @param listaGiocate listaGiocate or {@code null} for none
   */
  public GiocataList setListaGiocate(java.util.List<Giocata> listaGiocate) {
    this.listaGiocate = listaGiocate;
    return this;
  }

  /**
   * This only narrows the return type, and non-field names are stored as unknown keys.
   */
  @Override
  public GiocataList set(String fieldName, Object value) {
    return (GiocataList) super.set(fieldName, value);
  }

  @Override
  public GiocataList clone() {
    return (GiocataList) super.clone();
  }

}
