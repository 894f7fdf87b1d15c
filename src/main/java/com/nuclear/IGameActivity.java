package com.nuclear;

import android.app.Activity;

/** The game's activity as the platform adapters see it. */
public interface IGameActivity
{
	Activity getActivity();

	void requestDestroy();
}
