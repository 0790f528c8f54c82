// Stand-in for ice.storm.StormBase (ICEbrowser): the engine a viewport callback is given at its start.
package ice.storm;

public class StormBase {
}
