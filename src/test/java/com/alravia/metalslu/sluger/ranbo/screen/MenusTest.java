/*
 * Walks the menus with taps in screen coordinates, where y runs down from the top. It covers the
 * path from the menu through character and level select into the shop and a running level, the
 * back buttons and Rank, the quit gate, locked levels, buying in the shop, and progress kept
 * across a restart. Tests share static game state, so each sets what it needs before the screens
 * that read it are built.
 */
package com.alravia.metalslu.sluger.ranbo.screen;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alravia.metalslu.sluger.ranbo.R;
import com.alravia.metalslu.sluger.ranbo.assets.Assets1v6;
import com.alravia.metalslu.sluger.ranbo.control.Levelv6;
import com.alravia.metalslu.sluger.ranbo.control.Savev6;
import com.alravia.metalslu.sluger.ranbo.control.StatusGamev6;
import com.alravia.metalslu.sluger.ranbo.control.StatusRambov6;
import com.alravia.metalslu.sluger.ranbo.control.Sungv6;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MenusTest extends GameTest {
    @Test
    public void menuToCharacterToLevelToShopToARunningLevel() {
        // Screen y 165 is stage y 480 - 165 = 315, inside Play's 280 to 350.
        host.tap(400, 165);
        assertTrue(host.screen() instanceof SelectNvv5);
        host.tap(160, 240);
        host.frame();
        assertTrue(host.screen() instanceof ModePlayv5);
        tapLevel(1);
        assertTrue(host.screen() instanceof ShopScreenv5);
        assertEquals(1, Levelv6.state);
        assertEquals(3, StatusGamev6.chuan, 0);
        host.tap(710, 430);
        assertTrue(host.screen() instanceof PlayGamev5);
        assertEquals(PlayGamev5.GAME_RUNNING, PlayGamev5.state);
    }

    @Test
    public void backButtonsReturnAndRankSignsIn() {
        ((Menuv5) host.screen()).bt_rank.toggle();
        // toggle checks Rank without a tap; the next frame's render reads it, and Show signs in.
        host.frame();
        assertTrue(host.activity.getSignedInGPGS());
        host.tap(400, 165);
        tap(Assets1v6.bt_back_chonnhanvat);
        assertTrue(host.screen() instanceof Menuv5);
    }

    @Test
    public void exitAndBackAskForOneQuitDialogAtATime() {
        host.key(android.view.KeyEvent.KEYCODE_BACK, 0);
        assertFalse(StatusGamev6.checknut);
        // Back already took the gate, so Exit adds no dialog; once No reopens the gate, Exit shows
        // a second one.
        tap(((Menuv5) host.screen()).bt_exit);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        host.dialog(BUTTON_NEGATIVE);
        tap(((Menuv5) host.screen()).bt_exit);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertEquals("Do you want to quit game?", shadowOf(host.dialog()).getTitle());
    }

    @Test
    public void lockedLevelStaysLockedAndUnlockedOneSetsItsGroundLineEachVisit() {
        // Set before level select is built, since the grid's locked styles are chosen when the
        // screen is created.
        Savev6.checkman[2] = true;
        toLevelSelect();
        tapLevel(3);
        assertTrue(host.screen() instanceof ModePlayv5);
        tapLevel(2);
        assertTrue(host.screen() instanceof ShopScreenv5);
        assertEquals(2, Levelv6.state);
        assertEquals(1.5f, StatusGamev6.chuan, 0);
        // The shop buttons are static and shared by every visit, so the same listener count after
        // a second visit shows that listeners are not added again.
        int listeners = Assets1v6.bt_next_shop.getListeners().size;
        tap(Assets1v6.bt_back_shop);
        assertTrue(host.screen() instanceof ModePlayv5);
        tapLevel(2);
        assertEquals(listeners, Assets1v6.bt_next_shop.getListeners().size);
    }

    void toShop() {
        toLevelSelect();
        tapLevel(1);
    }

    @Test
    public void buyWithEnoughCoinsTakesThePriceAndAddsTheItem() {
        toShop();
        tap(Assets1v6.bt_mua);
        // The default item costs 500 and adds a life, from 3 to 4; a second Buy while the success
        // dialog is open charges nothing.
        assertEquals(2500, StatusGamev6.coin);
        assertEquals(4, StatusRambov6.mang);
        assertEquals(host.activity.getString(R.string.muathanhcong), shadowOf(host.dialog()).getMessage());
        tap(Assets1v6.bt_mua);
        assertEquals(2500, StatusGamev6.coin);
        host.dialog(BUTTON_POSITIVE);
        tap(Assets1v6.bt_dantenlua);
        assertTrue(Assets1v6.checkTouchSung3);
        assertFalse(Assets1v6.checkTouchTraitim);
        tap(Assets1v6.bt_mua);
        // After choosing bt_dantenlua, 400 more coins buy 10 Dansung3, taking it from 10 to 20.
        assertEquals(2100, StatusGamev6.coin);
        assertEquals(20, Sungv6.Dansung3);
    }

    @Test
    public void buyWithTooFewCoinsChangesNothing() {
        host.activity.setCoind(100);
        toShop();
        tap(Assets1v6.bt_xe);
        tap(Assets1v6.bt_mua);
        // 100 coins is too few for the vehicle, so coin and numberXe stay the same and the failure
        // message shows.
        assertEquals(100, StatusGamev6.coin);
        assertEquals(1, Sungv6.numberXe);
        assertEquals(host.activity.getString(R.string.muakhongthanhcong), shadowOf(host.dialog()).getMessage());
    }

    @Test
    public void progressSurvivesARestart() throws Exception {
        toShop();
        Button[] items = {Assets1v6.bt_traitim, Assets1v6.bt_xe, Assets1v6.bt_dantrum, Assets1v6.bt_dantenlua};
        for (Button item : items) {
            tap(item);
            tap(Assets1v6.bt_mua);
            host.dialog(BUTTON_POSITIVE);
        }
        // The four buys spend 3000 - 800 = 2200 coins; saveMan(4) unlocks level 4 in storage.
        Savev6.saveMan(4);
        int[] saved = {StatusGamev6.coin, Sungv6.Dansung2, Sungv6.Dansung3, Sungv6.numberXe, StatusRambov6.mang};
        host.stop();
        // The statics are zeroed while stopped, so the asserts can only pass on values read back
        // from storage. Level 3 stays locked because only level 4 was saved.
        StatusGamev6.coin = Sungv6.Dansung2 = Sungv6.Dansung3 = Sungv6.numberXe = StatusRambov6.mang = 0;
        Savev6.checkman[4] = false;
        host.start();
        assertTrue(host.screen() instanceof Menuv5);
        assertEquals(800, saved[0]);
        assertArrayEquals(saved, new int[]{StatusGamev6.coin, Sungv6.Dansung2, Sungv6.Dansung3, Sungv6.numberXe,
                StatusRambov6.mang});
        assertTrue(Savev6.checkman[4]);
        assertFalse(Savev6.checkman[3]);
    }
}
