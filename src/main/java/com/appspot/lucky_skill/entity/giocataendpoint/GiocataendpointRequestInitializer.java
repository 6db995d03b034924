package com.appspot.lucky_skill.entity.giocataendpoint;

/**
 * Giocataendpoint request initializer for setting properties like key and userIp.
 */
public class GiocataendpointRequestInitializer extends
    com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {
}
