// Stand-in for ice.storm.ViewportCallback (ICEbrowser): the program's side of the engine's viewports.
package ice.storm;

import java.awt.Container;

public interface ViewportCallback {
	void init(StormBase base);

	Container createTopLevelContainer(Viewport viewport);

	void processViewportMessage(Viewport viewport, String messageId, Object param1, Object param2);

	void disposeTopLevelContainer(Viewport viewport);
}
