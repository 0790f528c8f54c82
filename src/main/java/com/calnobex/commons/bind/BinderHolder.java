package com.calnobex.commons.bind;

/** Keeps how to undo the current binding of something; a new binding undoes the one before. */
public interface BinderHolder {
	void setUnbinder(Runnable unbinder);

	class SimpleBinderHolder implements BinderHolder {
		private Runnable unbinder;

		@Override
		public synchronized void setUnbinder(Runnable unbinder) {
			// The old unbinder runs before the new one is stored, under the lock, so through this
			// holder each one runs at most once.
			if (this.unbinder != null) {
				this.unbinder.run();
			}
			this.unbinder = unbinder;
		}
	}
}
