/*
 * Stores the confirmed dialog text in jalneto.F; parseInt throws on non-numeric input.
 */
package com.jalneto.app;

import com.badlogic.gdx.Input;

public class MyTextInputListener_A implements Input.TextInputListener {
		@Override
		public void input (String text) {
			jalneto.F = Integer.parseInt(text);
		}

		@Override
		public void canceled () {
		}
	}
