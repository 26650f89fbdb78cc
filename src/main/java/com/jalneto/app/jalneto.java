/*
 * Runs a libGDX screen that shows a logo, help text, a range count and a three-block phone number,
 * and writes a vCard file of consecutive numbers. create builds the stage, batches, sound and
 * fonts once, and render draws them every frame. After drawing, render acts on static flags
 * (playimport, delete_contacts, add_buttons) that other code sets, and resets each one so it runs
 * once. ACTION turns F, S, T and range into the file. Contact import, deletion and the range
 * warning go to the ActionResolver passed to the constructor, which must run before any static
 * bridge method is called.
 */
package com.jalneto.app;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class jalneto extends ApplicationAdapter {


	public static String Logo = "      WhatsApp Phone\n"
		+"Number Generator v1.4";

	public static String MYTEXT = "The App will create Phone Numbers\n"
		+"in a range which you want. For example\n"
		+"you set a range of 100 then the App will\n"
		+"generate 100 Numbers. Enter a\n"
		+"valid phone Number before you Start\n"
		+"which is splitted in 3 Block's (A,B,C) \n\n"
		+"© Jordan K.";

	public static BitmapFont Font;
	public static BitmapFont Font_NUM;
	public static BitmapFont FontINFO;
	public static BitmapFont Font_RANGE;

	static SpriteBatch batch;
	static SpriteBatch batch_info;
	static SpriteBatch batch_rand;
	static Texture rand;
	public static Sound sound_imported;

	static SpriteBatch NUM;

	public static int TEXT_W_LOGO;

	/**
	 * F, S and T are blocks A, B and C of the number; render joins them as text, so 49, 1010 and
	 * 10000000 show as "+49 / 1010 / 10000000" (the leading + in F=+49 is only unary plus).
	 */
	public static int F=+49;
	public static int S=1010;
	public static int T=10000000;

	/**
	 * Number of vCards ACTION writes; render caps it at Constants.MAX_RANGE.
	 */
	public static int range=100;

	public static boolean SHOW_RANGE_COUNT=true;

	public static boolean playimport=false;


	OrthographicCamera camera;

	public static boolean delete_contacts = false;
	public static boolean add_buttons = false;


	public static Stage stage;



	/**
	 * Static so the static bridge methods can reach it; it stays null until the constructor runs.
	 */
	private static ActionResolver actionResolver;


	public jalneto(ActionResolver actionresolver) {
		actionResolver = actionresolver;
	}

	@Override
	public void create () {

		camera = new OrthographicCamera();
		camera.setToOrtho(false, Constants.APP_W, Constants.APP_H);

		// The stage is also the input processor, so its buttons receive touches.
		stage = new Stage(new StretchViewport(Constants.APP_W, Constants.APP_H));
		Gdx.input.setInputProcessor(stage);


		batch = new SpriteBatch();
		batch_info = new SpriteBatch();
		batch_rand = new SpriteBatch();

		rand = new Texture("num_rand.png");

		sound_imported = Gdx.audio.newSound(Gdx.files.internal("Imported.ogg"));

		NUM = new SpriteBatch();

		Buttons.MyButtons();

		MyFont();
		MyFont_NUMBERS();
		MyFont_INFO();
		MyFont_RANGE();

	}


	/**
	 * Called by render every frame; stores the x where the logo starts, e.g. a layout 300 units
	 * wide gives 240 - 150 = 90.
	 */
	public static void CenterText(){
		GlyphLayout LOGO = new GlyphLayout();
		LOGO.setText(Font,Logo);
		// horizontally center the logo on the 480 wide view
		TEXT_W_LOGO = (int) (240f-(LOGO.width/2));

	}


	public static void MyFont () {

		// Each font method opens its own generator on Font.ttf and disposes it right after
		// generating; the BitmapFont stays usable and is freed in dispose.
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("Font.ttf"));
		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();


		parameter.size = 33;
		parameter.color = Color.YELLOW;
		parameter.borderColor = Color.BLACK;
		parameter.borderWidth = 5f;
		parameter.shadowOffsetX = 6;
		Font = generator.generateFont(parameter);
		generator.dispose();


	}


	public static void MyFont_NUMBERS () {

		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("Font.ttf"));
		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();



		parameter.size=26;
		parameter.color= Color.BLACK;
		parameter.borderColor=Color.WHITE;
		parameter.borderWidth=0f;

		Font_NUM = generator.generateFont(parameter);
		generator.dispose();


	}

	public static void MyFont_RANGE () {

		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("Font.ttf"));
		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();



		parameter.size=30;
		parameter.color= Color.YELLOW;
		parameter.borderColor=Color.BLACK;
		parameter.borderWidth=2f;

		Font_RANGE = generator.generateFont(parameter);
		generator.dispose();


	}
	public static void MyFont_INFO () {

		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("Font.ttf"));
		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();


		parameter.size=22;
		parameter.color= Color.BLACK;

		FontINFO = generator.generateFont(parameter);
		generator.dispose();


	}


	/**
	 * Puts back the start text that ACTION replaced with import instructions.
	 */
	public static void TEXTBACK() {
		MYTEXT = "The App will create Phone Numbers\n"+
		"in a range which you want. For example\n"+
		"you set a range of 100 then the App will\n"+
		"generate 100 Numbers. Enter a\n"+
		"valid phone Number before you Start\n"+
		"which is splitted in 3 Block's (A,B,C) \n\n"+
		"© Jordan K.";

	}

	public static void ACTION() {

		// Deleting first makes the appends below start from an empty file; with range 0 nothing is
		// written and no file remains.
		boolean exists = Gdx.files.external("PNG_Number.vcf").exists();
		if(exists) {
			Gdx.files.external("PNG_Number.vcf").delete();
		}

		FileHandle file = Gdx.files.external("PNG_Number.vcf");

		String[] VCARD = new String[range];

		String NAME="PNG Number";

		int Name_Number = 0;

		for(int i=0;i<range;i++) {

			// Since the expression starts with a string, "+"+F+S+T joins the digits instead of
			// adding them: 49, 1010 and 10000000 become +49101010000000.
			VCARD[i]="BEGIN:VCARD"+  //BEGIN
			"\nVERSION:2.1"+ //VERSION
			"\nN:"+";"+NAME+" "+Name_Number+";;;"+  //N
			"\nFN:"+NAME+" "+Name_Number+ //FN
			"\nTEL;CELL:"+"+"+F+S+T+  //TEL
			"\nX-GROUP:"+"\nEND:VCARD"; //X-GROUP, END
			file.writeString(VCARD[i]+"\n",true);
			Name_Number++;
			// T goes up once per card, so the cards hold T to T+range-1 and T stays advanced; the
			// on-screen number and the next run continue from there, while names run from 0 to
			// range-1.
			T++;

		}

		MYTEXT="Just click the Button to\n"
			+"import the generated\n"
			+"Contacts, they\n"
			+"are named 'PNG Number X'\n"
			+"in your Contacts, after you imported\n"
			+"the generated File with the Numbers.";
		Buttons.click_gen.play();
		// The open button is only added once a file has been written.
		stage.addActor(Buttons.button_open);
	}


	public static void IMPORTCONTACTS() {
		actionResolver.ImportContacts();

	}

	public static void DELETECONTACTS() {
		actionResolver.DeleteContacts();

	}


	public static void toohighrange() {
		actionResolver.toohighrange();
	}

	public static void OPEN_WA() {
		actionResolver.OPEN_WA();
	}

	@Override
	public void render () {
		Gdx.gl.glClearColor(0.15f, 0.83f, 0.4f, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);


		CenterText();

		batch_info.begin();

		batch_info.setProjectionMatrix(camera.combined);

		//SCHRIFTZUG
		Font.draw(batch_info,Logo, TEXT_W_LOGO, 710);

		FontINFO.draw(batch_info,MYTEXT, 40, Constants.MYTEXT_Y);

		batch_info.end();

		batch_rand.begin();

		batch_rand.setProjectionMatrix(camera.combined);
		batch_rand.draw(rand,40,450,400,50);

		// When false, the range value is not drawn over the range box.
		if(SHOW_RANGE_COUNT){
			Font_RANGE.draw(batch_rand,""+range,163,605);
		}

		batch_rand.end();

		NUM.begin();

		NUM.setProjectionMatrix(camera.combined);


		Font_NUM.draw(NUM, "+"+F+" / "+S+" / "+T, 50, 484);

		NUM.end();

		stage.draw();



		// clamp the range to the allowed maximum and notify the user
		if(range> Constants.MAX_RANGE) {
			// The warning fires once: after the clamp, range equals the maximum, so the test fails
			// on later frames.
			toohighrange();
			range=Constants.MAX_RANGE;
		}


		// playimport and delete_contacts are one-shot requests: each is cleared right after its
		// action, so the sound plays and the deletion runs once per request.
		if(playimport) {
			sound_imported.play();
			playimport=false;

		}

		if(delete_contacts) {
			DELETECONTACTS();
			delete_contacts=false;
		}



		// The main buttons are added in one step when requested; clearing the flag keeps the same
		// actors from being added again every frame.
		if(add_buttons) {
			stage.addActor(Buttons.button_action);
			stage.addActor(Buttons.button_block_C);
			stage.addActor(Buttons.button_block_A);
			stage.addActor(Buttons.button_block_B);
			stage.addActor(Buttons.button_range);
			stage.addActor(Buttons.button_delete);
			stage.addActor(Buttons.button_wa);

			add_buttons=false;
		}
	}


	@Override
	public void dispose () {
		// Also frees the fonts, atlas, skin and sounds held by Buttons, which create set up
		// through Buttons.MyButtons.
		stage.dispose();

		Font.dispose();
		Font_NUM.dispose();
		FontINFO.dispose();
		Font_RANGE.dispose();

		batch.dispose();
		batch_info.dispose();
		batch_rand.dispose();

		rand.dispose();

		NUM.dispose();

		Buttons.FontButtons.dispose();
		Buttons.FontButtons_gen.dispose();
		Buttons.buttonsAtlas.dispose();
		Buttons.buttonSkin.dispose();

		Buttons.click_gen.dispose();
		Buttons.sound_down.dispose();
		Buttons.sound_up.dispose();

		Buttons.sound_imported.dispose();

	}

}
