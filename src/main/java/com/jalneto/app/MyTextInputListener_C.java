/*
 * Stores the confirmed dialog text in jalneto.T; parseInt throws on non-numeric input.
 */
package com.jalneto.app;

import com.badlogic.gdx.Input;

public class MyTextInputListener_C implements Input.TextInputListener {
		@Override
		public void input (String text) {
			jalneto.T = Integer.parseInt(text);
		}

		@Override
		public void canceled () {
		}
	}
