// Stand-in for the sign-in service's error, as google-api-client-android's GoogleAccountCredential catches it.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {

	public GoogleAuthException(String message) {
		super(message);
	}
}
