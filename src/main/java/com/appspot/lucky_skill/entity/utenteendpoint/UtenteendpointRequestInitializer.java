package com.appspot.lucky_skill.entity.utenteendpoint;

/**
 * Utenteendpoint request initializer for setting properties like key and userIp.
 */
public class UtenteendpointRequestInitializer extends
    com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {
}
