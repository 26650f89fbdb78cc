package com.jalneto.app;

import com.badlogic.gdx.Input;

public class MyTextInputListener_range implements Input.TextInputListener {
		@Override
		public void input (String text) {
			// Sets jalneto.range, not Constants.MAX_RANGE; no cap is applied here.
			jalneto.range = Integer.parseInt(text);
		}

		@Override
		public void canceled () {
		}
	}
