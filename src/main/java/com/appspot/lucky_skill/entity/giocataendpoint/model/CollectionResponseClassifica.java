package com.appspot.lucky_skill.entity.giocataendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;

/**
 * Model definition for CollectionResponseClassifica.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the giocataendpoint.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class CollectionResponseClassifica extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Classifica> items;

  static {
    // refers to the item class Classifica when this class is loaded
    Data.nullOf(Classifica.class);
  }

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String nextPageToken;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Classifica> getItems() {
    // This is null rather than an empty list when the JSON has no items key, so check for null
    // before iterating.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CollectionResponseClassifica setItems(java.util.List<Classifica> items) {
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
  public CollectionResponseClassifica setNextPageToken(String nextPageToken) {
    // The token is carried as an opaque string, and null leaves the key out of the JSON.
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponseClassifica set(String fieldName, Object value) {
    return (CollectionResponseClassifica) super.set(fieldName, value);
  }

  @Override
  public CollectionResponseClassifica clone() {
    return (CollectionResponseClassifica) super.clone();
  }

}
