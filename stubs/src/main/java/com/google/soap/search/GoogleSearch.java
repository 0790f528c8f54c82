// Stand-in for com.google.soap.search.GoogleSearch of the Google Web APIs client (googleapi.jar). The service
// was shut down in 2009: doSearch() posts the request to the service address (through the proxy, if one is set)
// and reports the failure, or any answer, as a GoogleSearchFault. The address can be changed with
// setSoapServiceURL() or the system property google.soap.url.
package com.google.soap.search;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class GoogleSearch {
	private String soapServiceURL = System.getProperty("google.soap.url", "http://api.google.com/search/beta2");
	private String key;
	private String queryString;
	private int startResult;
	private int maxResults = 10;
	private boolean filter;
	private String proxyHost;
	private int proxyPort;
	private String proxyUserName;
	private String proxyPassword;

	public void setSoapServiceURL(String soapServiceURL) {
		this.soapServiceURL = soapServiceURL;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setQueryString(String queryString) {
		this.queryString = queryString;
	}

	public void setStartResult(int startResult) {
		this.startResult = startResult;
	}

	public void setMaxResults(int maxResults) {
		this.maxResults = maxResults;
	}

	public void setFilter(boolean filter) {
		this.filter = filter;
	}

	public void setProxyHost(String proxyHost) {
		this.proxyHost = proxyHost;
	}

	public void setProxyPort(int proxyPort) {
		this.proxyPort = proxyPort;
	}

	public void setProxyUserName(String proxyUserName) {
		this.proxyUserName = proxyUserName;
	}

	public void setProxyPassword(String proxyPassword) {
		this.proxyPassword = proxyPassword;
	}

	public GoogleSearchResult doSearch() throws GoogleSearchFault {
		String request = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><SOAP-ENV:Envelope xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\">"
				+ "<SOAP-ENV:Body><ns1:doGoogleSearch xmlns:ns1=\"urn:GoogleSearch\">"
				+ "<key>" + xml(key) + "</key><q>" + xml(queryString) + "</q><start>" + startResult + "</start><maxResults>" + maxResults
				+ "</maxResults><filter>" + filter + "</filter><restrict></restrict><safeSearch>false</safeSearch><lr></lr><ie>UTF-8</ie><oe>UTF-8</oe>"
				+ "</ns1:doGoogleSearch></SOAP-ENV:Body></SOAP-ENV:Envelope>";
		try {
			Proxy proxy = proxyHost == null ? Proxy.NO_PROXY : new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, proxyPort));
			HttpURLConnection connection = (HttpURLConnection) new URL(soapServiceURL).openConnection(proxy);
			connection.setConnectTimeout(30000);
			connection.setReadTimeout(30000);
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
			connection.setRequestProperty("SOAPAction", "urn:GoogleSearchAction");
			if (proxyUserName != null) {
				String credentials = proxyUserName + ":" + proxyPassword;
				connection.setRequestProperty("Proxy-Authorization", "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
			}
			try (OutputStream out = connection.getOutputStream()) {
				out.write(request.getBytes(StandardCharsets.UTF_8));
			}
			int status = connection.getResponseCode();
			try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
				if (in != null) {
					in.readAllBytes();
				}
			}
			// Every status ends in a fault here, below 400 as well as above, after the body is
			// read and dropped. The real client's doSearch parses the reply into a
			// GoogleSearchResult; this stub never returns one. The HTTP status in this text is
			// what PopularityTest checks for.
			throw new GoogleSearchFault("The search service is no longer offered (HTTP " + status + " from " + soapServiceURL + ")", null);
		} catch (IOException | ClassCastException e) {
			throw new GoogleSearchFault(e.toString(), e);
		}
	}

	private static String xml(String text) {
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
