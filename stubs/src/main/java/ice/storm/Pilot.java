// Stand-in for ice.storm.Pilot (ICEbrowser by ICEsoft, not served by Maven Central): what renders a viewport's content.
package ice.storm;

public class Pilot {
}
