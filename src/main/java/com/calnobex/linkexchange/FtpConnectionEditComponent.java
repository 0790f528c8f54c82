/*
 * Form component for one FTP connection: a combo of existing connections above text fields for
 * host, port, user, password and folder. Choosing a combo entry copies that connection into the
 * fields through setValue, which parses the connection's serialized form as a URI. getValue builds
 * a new connection from whatever the fields hold, so the edited value is the fields, not the
 * combo.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.ctable.filter.gui.ValueFieldEditComponent;
import com.calnobex.linkexchange.data.FtpConnection;
import com.calnobex.linkexchange.data.FtpConnectionType;

import java.net.URI;

import javax.swing.JComboBox;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/** Edits an FTP connection: pick one used before, or enter host, port, user, password and folder. */
public class FtpConnectionEditComponent extends ValueFieldEditComponent {
	private final JTextField host = new JTextField(25);
	/**
	 * The port field starts at the standard FTP port.
	 */
	private final JTextField port = new JTextField("21");
	private final JTextField user = new JTextField();
	private final JPasswordField password = new JPasswordField();
	private final JTextField folder = new JTextField();

	public FtpConnectionEditComponent(FtpConnectionType type) {
		JComboBox<Object> connections = new JComboBox<>(FtpConnection.getAllConnections());
		// With no entry selected at the start, the fields keep whatever setValue gives them.
		connections.setSelectedItem(null);
		// Picking an entry overwrites all five fields with that connection's parts.
		connections.addActionListener(e -> setValue(connections.getSelectedItem()));
		addRow(new LinkExchangeTexts("ftp.connection"), connections);
		addRow(new LinkExchangeTexts("ftp.host"), host);
		addRow(new LinkExchangeTexts("ftp.port"), port);
		addRow(new LinkExchangeTexts("ftp.user"), user);
		addRow(new LinkExchangeTexts("ftp.password"), password);
		addRow(new LinkExchangeTexts("ftp.folder"), folder);
	}

	@Override
	public Object getValue() {
		// Host and port are trimmed; user, password and folder are taken as typed. A port that is
		// not a number makes parseInt throw NumberFormatException.
		return new FtpConnection(host.getText().trim(), Integer.parseInt(port.getText().trim()), user.getText(), new String(password.getPassword()), folder.getText());
	}

	@Override
	public void setValue(Object value) {
		// Null leaves the fields as they are.
		if (value != null) {
			URI uri = URI.create(((FtpConnection) value).toSerializedString());
			// Split at the first colon only, so user info "bob:a:b" gives user "bob" and password
			// "a:b".
			String[] userInfo = uri.getUserInfo().split(":", 2);
			host.setText(uri.getHost());
			port.setText(Integer.toString(uri.getPort()));
			user.setText(userInfo[0]);
			password.setText(userInfo[1]);
			// Drops the path's leading slash: "/www/links" becomes "www/links".
			folder.setText(uri.getPath().substring(1));
		}
	}
}
