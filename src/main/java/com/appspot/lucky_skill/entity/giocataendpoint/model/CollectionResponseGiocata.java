package com.appspot.lucky_skill.entity.giocataendpoint.model;

import com.google.api.client.json.GenericJson;

/**
 * Model definition for CollectionResponseGiocata.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the giocataendpoint.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class CollectionResponseGiocata extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Giocata> items;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String nextPageToken;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Giocata> getItems() {
    // This is null, not empty, when the items key is absent, so check for null before iterating.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CollectionResponseGiocata setItems(java.util.List<Giocata> items) {
    this.items = items;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getNextPageToken() {
    return nextPageToken;
  }

  /**
   * @param nextPageToken nextPageToken or {@code null} for none
   */
  public CollectionResponseGiocata setNextPageToken(String nextPageToken) {
    // The token is stored unchanged, and null leaves the key out of the serialized JSON.
    this.nextPageToken = nextPageToken;
    return this;
  }

  /**
   * This only narrows the return type, and unknown names are kept as extra keys.
   */
  @Override
  public CollectionResponseGiocata set(String fieldName, Object value) {
    return (CollectionResponseGiocata) super.set(fieldName, value);
  }

  @Override
  public CollectionResponseGiocata clone() {
    return (CollectionResponseGiocata) super.clone();
  }

}
