/*
 * Loads every picture as its own texture, then builds two button styles, the in-game and menu
 * buttons and the tables that lay them out, all into static fields the screens share. load reads
 * Assets3v6.font2 while building the styles, so Assets3v6.load must run first. Buttons made by
 * button() need kieuNut, which load sets before making any of them.
 */
package com.alravia.metalslu.sluger.ranbo.assets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/** The pictures and the buttons, each picture from its own file under data/image/. */
public class Assets1v6 {
    public static TextureRegion bg_chonnhanvat, dan21, iconchet, icondan, icondantrum, icondiem, iconmau,
            iconnentrang, iconpause, iconplay, iconquaman, icontamdung, iconthuacuoc, icontongdiem,
            iconxetangz, mauden, maudo;
    /** The level: background, ground, car, vehicle, bullets by weapon, effects, vehicle icon. */
    public static TextureRegion nen, dat, car, ramboxe, danquai, no, bomno, iconxe;
    /** Legs by pose (standing, walking, sitting), body (normal, shooting), bullets by weapon. */
    public static TextureRegion[] chan, than, dan;
    /** Items by Thuongv6 type, enemies and obstacles by Quaiv6 type. */
    public static TextureRegion[] thuong, quai;
    public static Animation<TextureRegion> animation_nhanvat;
    public static TextButtonStyle kieuNut, kieuKhoa;
    public static TextButton bt_back_chonnhanvat, bt_back_shop, bt_ban, bt_nhay, bt_choilai_quaman,
            bt_thoat_quaman, bt_choilai_thua, bt_thoat_thua, bt_choitiep_pause, bt_cuahang_pause,
            bt_thoat_pause, bt_thoatshop_pause, bt_next_shop, bt_next_shop2, bt_traitim, bt_xe,
            bt_dantrum, bt_dantenlua, bt_mua;
    public static Table tb_pause, tb_quaman, tb_thua, tb_shop;
    /**
     * Copies of which shop item button is checked, refreshed on each call to ShopCouterv6.onstage.
     */
    public static boolean checkTouchTraitim, checkTouchxe, checkTouchSung2, checkTouchSung3;

    /**
     * Each call creates a new Texture from the file, so the region covers the whole image, and
     * asking for the same name twice loads it twice.
     */
    public static TextureRegion region(String name) {
        return new TextureRegion(new Texture("data/image/" + name + ".png"));
    }

    /**
     * Names are numbered from 0: regions("chan", 3) loads chan0, chan1 and chan2.
     */
    static TextureRegion[] regions(String name, int count) {
        TextureRegion[] regions = new TextureRegion[count];
        for (int i = 0; i < count; i++)
            regions[i] = region(name + i);
        return regions;
    }

    /**
     * The up, down and checked images come from three files; the label uses font2 in fontColor and
     * turns black while the button is checked.
     */
    static TextButtonStyle style(String up, String down, String checked, Color fontColor) {
        TextButtonStyle style = new TextButtonStyle(new TextureRegionDrawable(region(up)),
                new TextureRegionDrawable(region(down)), new TextureRegionDrawable(region(checked)),
                Assets3v6.font2);
        style.fontColor = fontColor;
        style.checkedFontColor = Color.BLACK;
        return style;
    }

    /**
     * Places the button at absolute coordinates, for buttons added straight to a stage; buttons
     * that go into a table use the plain constructor, because the table sizes them.
     */
    public static TextButton button(String text, float x, float y, float width, float height) {
        TextButton button = new TextButton(text, kieuNut);
        button.setBounds(x, y, width, height);
        return button;
    }

    /**
     * The table is 800 units wide at height y; each actor gets a 150 by 60 cell padded by 10, and
     * a null entry ends the row, so the actors after it start a new one.
     */
    static Table table(float y, float height, Actor... buttons) {
        Table table = new Table();
        table.setBounds(0, y, 800, height);
        for (Actor button : buttons) {
            if (button == null)
                table.row();
            else
                table.add(button).size(150, 60).pad(10);
        }
        return table;
    }

    public static void load() {
        bg_chonnhanvat = region("bg_chonnhanvat");
        dan21 = region("dan21");
        iconchet = region("iconchet");
        icondan = region("icondan");
        icondantrum = region("icondantrum");
        icondiem = region("icondiem");
        iconmau = region("iconmau");
        iconnentrang = region("iconnentrang");
        iconpause = region("iconpause");
        iconplay = region("iconplay");
        iconquaman = region("iconquaman");
        icontamdung = region("icontamdung");
        iconthuacuoc = region("iconthuacuoc");
        icontongdiem = region("icontongdiem");
        iconxetangz = region("iconxetangz");
        mauden = region("mauden");
        maudo = region("maudo");
        nen = region("nen");
        dat = region("dat");
        car = region("car");
        ramboxe = region("ramboxe");
        danquai = region("danquai");
        no = region("no");
        bomno = region("bomno");
        iconxe = region("iconxe");
        // Array lengths must cover every index used when drawing: three leg poses, two body
        // states, three weapons, four item types and twelve Quaiv6 types.
        chan = regions("chan", 3);
        than = regions("than", 2);
        dan = regions("dan", 3);
        thuong = regions("thuong", 4);
        quai = regions("quai", 12);
        // Two frames of 0.3 seconds each, looping, so the character cycles every 0.6 seconds.
        animation_nhanvat = new Animation<TextureRegion>(0.3f, region("nhanvat0"), region("nhanvat1"));
        animation_nhanvat.setPlayMode(Animation.PlayMode.LOOP);

        kieuNut = style("nut_up", "nut_down", "nut_checked", Color.WHITE);
        // The locked style shows the same image in every state, so pressing or checking a locked
        // button changes only its font colour.
        kieuKhoa = style("nut_khoa", "nut_khoa", "nut_khoa", Color.DARK_GRAY);
        bt_back_chonnhanvat = button("Back", 640, 20, 140, 60);
        bt_back_shop = button("Back", 20, 20, 140, 60);
        bt_next_shop = button("Next", 640, 20, 140, 60);
        bt_next_shop2 = button("Next", 640, 20, 140, 60);
        bt_thoatshop_pause = button("Exit", 640, 20, 140, 60);
        bt_nhay = button("Jump", 560, 30, 100, 100);
        bt_ban = button("Fire", 680, 30, 100, 100);
        bt_choitiep_pause = new TextButton("Continue", kieuNut);
        bt_cuahang_pause = new TextButton("Shop", kieuNut);
        bt_thoat_pause = new TextButton("Exit", kieuNut);
        bt_choilai_quaman = new TextButton("Next", kieuNut);
        bt_thoat_quaman = new TextButton("Exit", kieuNut);
        bt_choilai_thua = new TextButton("Retry", kieuNut);
        bt_thoat_thua = new TextButton("Exit", kieuNut);
        bt_traitim = new TextButton("Life", kieuNut);
        bt_xe = new TextButton("Tank", kieuNut);
        bt_dantrum = new TextButton("Spread", kieuNut);
        bt_dantenlua = new TextButton("Rocket", kieuNut);
        bt_mua = new TextButton("Buy", kieuNut);
        // With the group's default limits, exactly one of the four item buttons is checked, and
        // the first one added starts checked, so the shop always has an item chosen.
        new ButtonGroup<TextButton>(bt_traitim, bt_xe, bt_dantrum, bt_dantenlua);
        tb_pause = table(100, 120, bt_choitiep_pause, bt_cuahang_pause, bt_thoat_pause);
        tb_quaman = table(100, 120, bt_choilai_quaman, bt_thoat_quaman);
        tb_thua = table(100, 120, bt_choilai_thua, bt_thoat_thua);
        // The null ends the first row after the four item buttons and puts Buy alone on a second
        // row; colspan(4) lets its cell span all four columns, so it sits centred beneath them.
        tb_shop = table(100, 200, bt_traitim, bt_xe, bt_dantrum, bt_dantenlua, null, bt_mua);
        tb_shop.getCell(bt_mua).colspan(4);
    }
}
