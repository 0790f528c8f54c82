/*
 * Each test starts a fake FTP server with one account whose home is /home, uploads pages through
 * FtpConnection and inspects the fake file system. A successful upload puts the files under
 * /home/links and lists the connection in FtpConnection.getAllConnections. A wrong password throws
 * IOException, creates no folder and lists nothing.
 */
package com.calnobex.linkexchange.data;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.fake.UserAccount;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.mockftpserver.fake.filesystem.FileEntry;
import org.mockftpserver.fake.filesystem.UnixFakeFileSystem;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class FtpConnectionTest {
	@TempDir
	File dir;
	private FakeFtpServer server;
	private UnixFakeFileSystem files;

	@BeforeEach
	void startServer() {
		server = new FakeFtpServer();
		// Port 0 picks a free port; connection() reads the actual port after start.
		server.setServerControlPort(0);
		server.addUserAccount(new UserAccount("user", "secret", "/home"));
		files = new UnixFakeFileSystem();
		files.add(new DirectoryEntry("/home"));
		server.setFileSystem(files);
		server.start();
	}

	@AfterEach
	void stopServer() {
		server.stop();
	}

	private FtpConnection connection(String password) {
		return new FtpConnection("127.0.0.1", server.getServerControlPort(), "user", password, "links");
	}

	/**
	 * Each page's content is its own file name, so the uploaded bytes can be checked against it.
	 */
	private File page(String name) throws IOException {
		File file = new File(dir, name);
		Files.writeString(file.toPath(), name);
		return file;
	}

	@Test
	void uploadPutsThePagesIntoTheFolderAndListsTheConnection() throws Exception {
		FtpConnection connection = connection("secret");
		connection.upload(List.of(page("links.html"), page("links2.html")), null);

		assertEquals("links2.html", new String(((FileEntry) files.getEntry("/home/links/links2.html")).createInputStream().readAllBytes()));
		assertTrue(files.exists("/home/links/links.html"));
		assertTrue(List.of(FtpConnection.getAllConnections()).contains(connection));
	}

	@Test
	void wrongPasswordIsAnErrorAndNotListed() throws Exception {
		FtpConnection connection = connection("wrong");
		File page = page("links.html");

		assertThrows(IOException.class, () -> connection.upload(List.of(page), null));
		assertFalse(files.exists("/home/links"));
		assertFalse(List.of(FtpConnection.getAllConnections()).contains(connection));
	}
}
