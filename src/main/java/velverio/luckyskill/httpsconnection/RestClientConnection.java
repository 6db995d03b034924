/*
 * Fetches the body of a URL with one HTTP GET and returns it as a single string. getResponse
 * builds a new client through getClient on each call and reads the response entity line by line.
 * It then shuts that client's connection manager down in its finally block, so no client is shared
 * between calls. The client speaks HTTP/1.1, declares UTF-8 as its content charset, and handles
 * http on port 80 and https on port 443.
 */
package velverio.luckyskill.httpsconnection;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

//per gestire la conenssione HTTPS

public class RestClientConnection {

	private static DefaultHttpClient getClient() { 
		Log.i(" : :::::::::: ", "getClient()");
		HttpParams params = new BasicHttpParams();
		HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
		HttpProtocolParams.setContentCharset(params,"utf-8");
		// Turning expect-continue off makes the client send a request without first waiting for a
		// 100-continue reply.
		params.setBooleanParameter("http.protocol.expect-continue", false);
		SchemeRegistry registry = new SchemeRegistry();
		registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
		registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
		// The registry lets the manager pick the socket factory and default port from the URL's
		// scheme.
		ThreadSafeClientConnManager manager = new ThreadSafeClientConnManager(params, registry);
		return new DefaultHttpClient(manager, params);
	}
	
	/**
	 * Any exception has its trace printed and is then thrown on to the caller. The reader and the
	 * client's connections are released on every path.
	 */
	public static String getResponse(String urlRest) throws Exception {
		StringBuilder risposta =  new StringBuilder();
		BufferedReader br = null; 
		HttpClient httpclient = null;
		 try {
			httpclient = getClient();
			HttpGet http = new HttpGet(urlRest);
			HttpResponse response = httpclient.execute(http);
			// No charset is given to the reader, so the body is decoded with the platform's
			// default charset.
			br = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
			String line;        
			// readLine drops line terminators, so lines are joined with nothing between them: a
			// body of "a\nb" comes back as "ab".
			while ((line = br.readLine()) != null) {
				risposta.append(line);
			}
			Log.e("#################### : ", risposta.toString());
		} catch (MalformedURLException e) {
			e.printStackTrace();
			throw e;
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}finally{
           if(br != null){
				try{
					br.close();
				}catch (IOException e) {
					e.printStackTrace();
				}
			}
			if(httpclient != null){
				httpclient.getConnectionManager().shutdown();
			}
		}
		return risposta.toString();
	}
	
}
