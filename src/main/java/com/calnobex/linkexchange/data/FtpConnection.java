/*
 * Holds one FTP account and uploads files to it with Apache Commons Net's FTPClient. Connections
 * that are parsed, or that finish an upload, are kept in a shared insertion-ordered set. Equality
 * and hashing both compare toSerializedString, so equal host, port, user, password and folder make
 * one connection.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.linkexchange.ConfirmationCondition;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * An FTP account to upload links pages to: host, port, user, password and the folder on the server. Its text form
 * is an ftp: URI.
 */
public class FtpConnection {
	/**
	 * Every access locks on the set itself. Equal connections are stored once.
	 */
	private static final Set<FtpConnection> connections = new LinkedHashSet<>();

	private final String host;
	private final int port;
	private final String user;
	private final String password;
	private final String folder;

	public FtpConnection(String host, int port, String user, String password, String folder) {
		this.host = host;
		this.port = port;
		this.user = user;
		this.password = password;
		// A null folder becomes empty, which upload treats as staying in the login directory.
		this.folder = folder == null ? "" : folder;
	}

	private void remember() {
		synchronized (connections) {
			connections.add(this);
		}
	}

	/** The connections read from a project or uploaded through so far. */
	public static Object[] getAllConnections() {
		synchronized (connections) {
			return connections.toArray();
		}
	}

	public static FtpConnection parse(String text) throws IOException {
		try {
			URI uri = new URI(text);
			String userInfo = uri.getUserInfo() == null ? "" : uri.getUserInfo();
			int colon = userInfo.indexOf(':');
			if (!"ftp".equals(uri.getScheme()) || uri.getHost() == null) {
				throw new MalformedURLException(text);
			}
			FtpConnection connection = new FtpConnection(uri.getHost(), uri.getPort() < 0 ? FTP.DEFAULT_PORT : uri.getPort(),
					colon < 0 ? userInfo : userInfo.substring(0, colon), colon < 0 ? "" : userInfo.substring(colon + 1), uri.getPath());
			connection.remember();
			return connection;
		} catch (URISyntaxException e) {
			throw new MalformedURLException(e.getMessage());
		}
	}

	public String toSerializedString() {
		try {
			// The URI constructor rejects a relative path when a host is given, so a slash is
			// prefixed. As a result "pages" and "/pages" serialise, and compare, the same.
			String path = folder.startsWith("/") ? folder : "/" + folder;
			return new URI("ftp", user + ':' + password, host, port, path, null, null).toASCIIString();
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Uploads the files into the folder. If one is already there, asks the condition once whether to overwrite;
	 * a no stops the upload and gives false. A refused login or transfer is an IOException.
	 */
	public boolean upload(List<File> files, ConfirmationCondition overwrite) throws IOException {
		FTPClient ftp = new FTPClient();
		ftp.connect(host, port);
		try {
			if (!ftp.login(user, password)) {
				throw new IOException(ftp.getReplyString().trim());
			}
			ftp.enterLocalPassiveMode();
			ftp.setFileType(FTP.BINARY_FILE_TYPE);
			// Enters each folder segment in turn, creating it when it can't be entered. Empty
			// segments from doubled or edge slashes are skipped.
			for (String part : folder.split("/")) {
				if (!part.isEmpty() && !ftp.changeWorkingDirectory(part) && !(ftp.makeDirectory(part) && ftp.changeWorkingDirectory(part))) {
					throw new IOException(ftp.getReplyString().trim());
				}
			}
			// The question is asked at most once, at the first file already on the server. Files
			// before that one are already stored, a yes covers all later files, and a null
			// condition overwrites silently.
			boolean asked = false;
			for (File file : files) {
				if (!asked && ftp.listFiles(file.getName()).length > 0) {
					asked = true;
					if (overwrite != null && !overwrite.confirm()) {
						return false;
					}
				}
				try (InputStream in = new FileInputStream(file)) {
					if (!ftp.storeFile(file.getName(), in)) {
						throw new IOException(ftp.getReplyString().trim());
					}
				}
			}
			ftp.logout();
			remember();
			return true;
		} finally {
			ftp.disconnect();
		}
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof FtpConnection && toSerializedString().equals(((FtpConnection) other).toSerializedString());
	}

	@Override
	public int hashCode() {
		return toSerializedString().hashCode();
	}

	@Override
	public String toString() {
		return user + '@' + host + (port == FTP.DEFAULT_PORT ? "" : ":" + port) + (folder.startsWith("/") ? "" : "/") + folder;
	}
}
