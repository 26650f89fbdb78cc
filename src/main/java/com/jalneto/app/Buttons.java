/*
 * Creates sounds, two FreeType fonts and eight styled scene2d text buttons, and keeps each in a
 * static field so the listeners and other code can reach them. MyButtons must run after
 * jalneto.stage exists. It adds seven buttons to the stage and only builds the import button.
 * Touching Generate or Delete takes the seven input buttons off the stage, and the import button's
 * touch puts them back, so the two sets take turns on screen. The block and range buttons open
 * text dialogs, and their listeners write the entered numbers into jalneto's static fields.
 */
package com.jalneto.app;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

/**
 * Builds every menu button with its sounds and fonts into static fields and adds the buttons to
 * jalneto.stage.
 */
public class Buttons {



        public static TextureAtlas buttonsAtlas;

        public static Skin buttonSkin;

        public static TextButton button_action,button_open,button_block_A,button_block_B,button_block_C,button_range,button_delete,button_wa;

        public static Sound sound_down,sound_up,sound_imported,click_gen;

  	    public static BitmapFont FontButtons;
  	    public static BitmapFont FontButtons_gen;

  	    /**
  	     * Shifts the input row down, so the blocks sit at y = 600 - 80 = 520 and the range button
  	     * at 655 - 80 = 575.
  	     */
  	    public static int ROW_OFFSET =-80;

    /**
     * Builds everything in one pass; each call creates a fresh set of actors and reassigns every
     * static field.
     */
    public static void MyButtons() {

	click_gen = Gdx.audio.newSound(Gdx.files.internal("click.ogg"));
	sound_down = Gdx.audio.newSound(Gdx.files.internal("button_click_first.mp3"));
	sound_up = Gdx.audio.newSound(Gdx.files.internal("button_click_last.mp3"));
	 sound_imported = Gdx.audio.newSound(Gdx.files.internal("Imported.ogg"));

	  // The fonts must exist before the styles below read them, or style.font would be null.
	  FontButtons();
	  FontButtons_gen();

	  //Main Menu Buttons

	buttonsAtlas = new TextureAtlas("Buttons.pack");

	// The skin exposes the atlas regions by name, and getDrawable throws if a name such as gen_b
	// is not in Buttons.pack.
	buttonSkin = new Skin();
	buttonSkin.addRegions(buttonsAtlas);

        TextButton.TextButtonStyle style_act = new TextButton.TextButtonStyle();
        style_act.up = buttonSkin.getDrawable("gen_b");
        style_act.down = buttonSkin.getDrawable("gen_b_n");
        style_act.font = FontButtons_gen;
        button_action = new TextButton("Generate Numbers", style_act);
        // At x = 40 with width 400 the button ends at x = 440, leaving 40-unit margins on the
        // 480-wide screen.
        button_action.setPosition(40,350);
        button_action.setHeight(80);
        button_action.setWidth(400);
        button_action.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer,int button) {



                // Returning true is what makes scene2d send the matching touchUp to this listener;
                // with false, Generate would never react.
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,int button) {

                click_gen.play();
                // ACTION runs before the buttons are removed. button_wa and button_delete are
                // created later in MyButtons, but they are set by the time any touch arrives.
                jalneto.ACTION();
                button_action.remove();
                button_block_A.remove();
                button_block_B.remove();
                button_block_C.remove();
                button_range.remove();
                button_wa.remove();
                button_delete.remove();
                // Cleared here, and set again by button_open's touchUp when it restores the
                // inputs.
                jalneto.SHOW_RANGE_COUNT = false;

            }
        });
        // Each addActor appends, so buttons added later draw and take hits above earlier ones
        // where they overlap.
        jalneto.stage.addActor(button_action);

//-------------- NUMBER INPUT


	        TextButton.TextButtonStyle style_actn = new TextButton.TextButtonStyle();
	        style_actn.up = buttonSkin.getDrawable("Block");
	        style_actn.down = buttonSkin.getDrawable("Block_n");
	        style_actn.font = FontButtons;
	        button_block_A = new TextButton("A", style_actn);
	        // In the row, A spans x 40 to 90, B spans 100 to 150 and Block C spans 160 to 440,
	        // each 40 high with 10-unit gaps.
	        button_block_A.setPosition(40,ROW_OFFSET+600);
	        button_block_A.setHeight(40);
	        button_block_A.setWidth(50);
	        button_block_A.addListener(new InputListener() {

	            @Override
	            public boolean touchDown(InputEvent event, float x, float y, int pointer,int button) {


	                sound_down.play();
		
	                return true;
	            }
	            @Override
	            public void touchUp(InputEvent event, float x, float y, int pointer,int button) {

	                sound_up.play();

			// A fresh listener per tap writes the parsed text to jalneto.F; cancelling leaves F
			// unchanged.
			MyTextInputListener_A listener = new MyTextInputListener_A();
		        // getTextInput only opens the dialog and returns, and the listener stores the
		        // number later on the render thread, so TEXTBACK below runs before the new value
		        // is set.
		        Gdx.input.getTextInput(listener, "Block A Country Code","","");
			jalneto.TEXTBACK();

	            }
	        });
        jalneto.stage.addActor(button_block_A);


	        TextButton.TextButtonStyle style_actnn = new TextButton.TextButtonStyle();
	        style_actnn.up = buttonSkin.getDrawable("Block");
	        style_actnn.down = buttonSkin.getDrawable("Block_n");
	        style_actnn.font = FontButtons;
	        button_block_B = new TextButton("B", style_actnn);
	        button_block_B.setPosition(100,ROW_OFFSET+600);
	        button_block_B.setHeight(40);
	        button_block_B.setWidth(50);
	        button_block_B.addListener(new InputListener() {

	            @Override
	            public boolean touchDown(InputEvent event, float x, float y, int pointer,int button) {

	                sound_down.play();
	                return true;
	            }
	            @Override
	            public void touchUp(InputEvent event, float x, float y, int pointer,int button) {

	                sound_up.play();

			// When the dialog is confirmed, the parsed number goes to jalneto.S.
			MyTextInputListener_B listener = new MyTextInputListener_B();
		        Gdx.input.getTextInput(listener, "Block B","","");
			jalneto.TEXTBACK();

	            }
	        });
	        jalneto.stage.addActor(button_block_B);



	        TextButton.TextButtonStyle style_actnnn = new TextButton.TextButtonStyle();
	        style_actnnn.up = buttonSkin.getDrawable("Block_C");
	        style_actnnn.down = buttonSkin.getDrawable("Block_C_n");
	        style_actnnn.font = FontButtons;
	        button_block_C = new TextButton("Block C", style_actnnn);
	        button_block_C.setPosition(160,ROW_OFFSET+600);
	        button_block_C.setHeight(40);
	        button_block_C.setWidth(280);
	        button_block_C.addListener(new InputListener() {

	            @Override
	            public boolean touchDown(InputEvent event, float x, float y, int pointer,int button) {

	                sound_down.play();
	                return true;
	            }
	            @Override
	            public void touchUp(InputEvent event, float x, float y, int pointer,int button) {

	                sound_up.play();

	                // When the dialog is confirmed, the parsed number goes to jalneto.T.
	                MyTextInputListener_C listener = new MyTextInputListener_C();
	                Gdx.input.getTextInput(listener, "Block C","","");
	jalneto.TEXTBACK();
	            }
	        });
	        jalneto.stage.addActor(button_block_C);

//========
 TextButton.TextButtonStyle style_actnnnd = new TextButton.TextButtonStyle();
        style_actnnnd.up = buttonSkin.getDrawable("range");
        style_actnnnd.down = buttonSkin.getDrawable("range_n");
        style_actnnnd.font = FontButtons;
        button_range = new TextButton("Range: ", style_actnnnd);
        // At 655 - 80 = 575 the range button sits 15 units above the top of the 40-high block row
        // (520 + 40 = 560).
        button_range.setPosition(40,ROW_OFFSET+655);
        button_range.setHeight(40);
        button_range.setWidth(110);
        button_range.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer,int button) {

                sound_down.play();
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,int button) {

                sound_up.play();

                // Confirmed text becomes jalneto.range, and this button does no range checking
                // itself.
                MyTextInputListener_range listener = new MyTextInputListener_range();
                Gdx.input.getTextInput(listener, "Range","","");
	            jalneto.TEXTBACK();
            }
        });
        jalneto.stage.addActor(button_range);

//-------------- END NUMBER INPUT


//-------------- FILE IMPORT


        TextButton.TextButtonStyle style_actnnnde = new TextButton.TextButtonStyle();
        style_actnnnde.up = buttonSkin.getDrawable("gen_b");
        style_actnnnde.down = buttonSkin.getDrawable("gen_b_n");
        style_actnnnde.font = FontButtons;
        // It has the same position and size as button_action (40,350, 400x80), so the two take
        // turns in one spot; MyButtons does not add it to the stage.
        button_open = new TextButton("Click here to import vCard File", style_actnnnde);
        button_open.setPosition(40,350);
        button_open.setHeight(80);
        button_open.setWidth(400);
        button_open.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer,int button) {
                sound_down.play();
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
                sound_up.play();




		// Restores the seven buttons removed by the Generate or Delete handlers. Adding an actor
		// that is already on the stage just moves it to the top.
		jalneto.stage.addActor(button_action);
		jalneto.stage.addActor(button_block_A);
		jalneto.stage.addActor(button_block_B);
		jalneto.stage.addActor(button_block_C);
		jalneto.stage.addActor(button_range);
		jalneto.stage.addActor(button_wa);
		jalneto.stage.addActor(button_delete);

		jalneto.SHOW_RANGE_COUNT = true;

		// Removing itself before IMPORTCONTACTS leaves only the restored inputs visible.
		button_open.remove();
		jalneto.IMPORTCONTACTS();
		jalneto.TEXTBACK();
		sound_imported.play();
            }
        });

//-------------- END FILE IMPORT


//-------------- DELETE CONTACTS

	        TextButton.TextButtonStyle style_actnnndet = new TextButton.TextButtonStyle();
	        style_actnnndet.up = buttonSkin.getDrawable("gen_b");
	        style_actnnndet.down = buttonSkin.getDrawable("gen_b_n");
	        style_actnnndet.font = FontButtons;
	        button_delete = new TextButton("Delete all PNG Contacts", style_actnnndet);
	        button_delete.setPosition(40,75);
	        button_delete.setHeight(40);
	        button_delete.setWidth(400);
	        button_delete.addListener(new InputListener() {

	            @Override
	            public boolean touchDown(InputEvent event, float x, float y, int pointer,int button) {
	                sound_down.play();

			// The inputs vanish on press rather than on release, so they are gone before touchUp
			// raises the delete flag.
			button_action.remove();
		    button_block_C.remove();
		    button_block_A.remove();
		    button_block_B.remove();
		    button_delete.remove();
		    button_wa.remove();
		    button_range.remove();
		jalneto.SHOW_RANGE_COUNT = false;

	                return true;
	            }
	            @Override
	            public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
	                sound_up.play();

			// This only raises a flag in jalneto; no contacts are touched in this handler.
			jalneto.delete_contacts = true;
			
	            }
	        });
	        jalneto.stage.addActor(button_delete);


//-------------- END DELETE

//-------------- OPEN WA


	        TextButton.TextButtonStyle style_actnnndetw = new TextButton.TextButtonStyle();
	        style_actnnndetw.up = buttonSkin.getDrawable("wa");
	        style_actnnndetw.down = buttonSkin.getDrawable("wa_n");
	        style_actnnndetw.font = FontButtons;
	        // With empty text, the wa and wa_n drawables alone form the 60x60 icon, whose right
	        // edge at 380 + 60 = 440 lines up with the other buttons.
	        button_wa = new TextButton("", style_actnnndetw);
	        button_wa.setPosition(380,120);
	        button_wa.setHeight(60);
	        button_wa.setWidth(60);
	        button_wa.addListener(new InputListener() {

	            @Override
	            public boolean touchDown(InputEvent event, float x, float y, int pointer,int button) {

	                sound_down.play();
	                return true;
	            }
	            @Override
	            public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
	                sound_up.play();		
			// Hands the request to jalneto.OPEN_WA; nothing platform-specific is done in this
			// class.
			jalneto.OPEN_WA();
	            }
	        });
	        jalneto.stage.addActor(button_wa);


//-------------- END OPEN WA





}


//--------------------Font-------------------------
public static void FontButtons() {
	
			FreeTypeFontGenerator generator =  new FreeTypeFontGenerator(Gdx.files.internal("Font.ttf"));
			FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
			// Size 25 is for the block, range, import, delete and WhatsApp labels. borderWidth 0
			// means no border is drawn, so borderColor has no visible effect.
			parameter.size = 25;
			parameter.color = Color.BLACK;
			parameter.borderColor = Color.RED;
			parameter.borderWidth = 0f;

			FontButtons =  generator.generateFont(parameter);

			// The generator is disposed once the font is made; the BitmapFont keeps its own glyph
			// texture and stays usable.
			generator.dispose();
		}

public static void FontButtons_gen() {
	
			FreeTypeFontGenerator generator =  new FreeTypeFontGenerator(Gdx.files.internal("Font.ttf"));
			FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
			// A larger 35-pixel face, used only by the Generate button's style.
			parameter.size = 35;
			parameter.color = Color.BLACK;
			parameter.borderColor = Color.GREEN;
			parameter.borderWidth = 0f;

			FontButtons_gen =  generator.generateFont(parameter);

			generator.dispose();
		}


//-------------------------------------------

}
