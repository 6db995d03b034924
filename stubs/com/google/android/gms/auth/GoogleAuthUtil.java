// Stand-in for the sign-in service's token source: it hands out tokens through the device's
// AccountManager for the accounts of type com.google that the device holds, and refuses any other.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import java.util.UUID;

public final class GoogleAuthUtil {

	private static final String ACCOUNT_TYPE = "com.google";

	private GoogleAuthUtil() {
	}

	public static String getToken(Context context, String accountName, String scope) throws GoogleAuthException {
		AccountManager accountManager = AccountManager.get(context);
		for (Account account : accountManager.getAccountsByType(ACCOUNT_TYPE)) {
			if (account.name.equals(accountName)) {
				String token = accountManager.peekAuthToken(account, scope);
				if (token == null) {
					token = UUID.randomUUID().toString();
					accountManager.setAuthToken(account, scope, token);
				}
				return token;
			}
		}
		throw new GoogleAuthException("No account " + accountName + " on this device");
	}

	public static void clearToken(Context context, String token) {
		AccountManager.get(context).invalidateAuthToken(ACCOUNT_TYPE, token);
	}
}
