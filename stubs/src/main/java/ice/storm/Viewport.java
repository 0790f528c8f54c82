// Stand-in for ice.storm.Viewport (ICEbrowser): a browser window's content, shown by its pilot.
package ice.storm;

public class Viewport {
	private final Pilot pilot;

	public Viewport(Pilot pilot) {
		this.pilot = pilot;
	}

	public Pilot getPilot() {
		return pilot;
	}
}
