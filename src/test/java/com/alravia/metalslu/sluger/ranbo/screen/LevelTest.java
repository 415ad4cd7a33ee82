/*
 * Plays level 1 through the GameTest helpers and checks the world's rules: the intro, a brick,
 * each weapon, enemies, crates, items, the vehicle, health and lives, the boss ending and the
 * pause menu. only trims the level to one enemy at a known distance, shootPlayer drops an enemy
 * bullet on the player, and press sends a raw key event so a direction can stay held while buttons
 * are tapped.
 */
package com.alravia.metalslu.sluger.ranbo.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.alravia.metalslu.sluger.ranbo.Object.Bulletv6;
import com.alravia.metalslu.sluger.ranbo.Object.Quaiv6;
import com.alravia.metalslu.sluger.ranbo.Object.RamboFootv6;
import com.alravia.metalslu.sluger.ranbo.Object.Thuongv6;
import com.alravia.metalslu.sluger.ranbo.assets.Assets1v6;
import com.alravia.metalslu.sluger.ranbo.control.Chanv6;
import com.alravia.metalslu.sluger.ranbo.control.Levelv6;
import com.alravia.metalslu.sluger.ranbo.control.Savev6;
import com.alravia.metalslu.sluger.ranbo.control.Scorev6;
import com.alravia.metalslu.sluger.ranbo.control.StatusGamev6;
import com.alravia.metalslu.sluger.ranbo.control.StatusRambov6;
import com.alravia.metalslu.sluger.ranbo.control.Sungv6;
import com.alravia.metalslu.sluger.ranbo.control.Worldv6;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LevelTest extends GameTest {
    /** Level 1 with only the first of a kind left in it, the player placed dx before it. */
    Quaiv6 only(int type, float dx) {
        play(1);
        Worldv6 world = world();
        // Takes the first of that type in list order; get fails the test if level 1 has none.
        Quaiv6 q = world.quais.stream().filter(o -> o.type == type).findFirst().get();
        world.quais.clear();
        world.quais.add(q);
        world.rChan.position.x = q.position.x - dx;
        host.frame();
        return q;
    }

    void shootPlayer() {
        Worldv6 world = world();
        world.bullets.add(new Bulletv6(Quaiv6.HOA, Worldv6.DAN_QUAI, world.rChan.position.x, world.rChan.position.y));
        host.frame();
    }

    /**
     * Unlike host.key, the key stays down until a matching ACTION_UP is sent.
     */
    void press(int action, int keycode) {
        host.graphics.getView().dispatchKeyEvent(new KeyEvent(action, keycode));
    }

    @Test
    public void introEndsWithThePlayerStandingWhereTheCarStopped() {
        toLevelSelect();
        tapLevel(1);
        host.tap(710, 430);
        // Three frames after the shop's Next the player is not shown yet. Two more and it stands
        // at x about 8 on the ground line y = chuan, which is 3 for level 1.
        host.frames(3);
        assertFalse(Chanv6.xuathien);
        host.frames(2);
        assertTrue(Chanv6.xuathien);
        assertEquals(8, world().rChan.position.x, 0.5f);
        assertEquals(StatusGamev6.chuan, world().rChan.position.y, 0);
    }

    @Test
    public void aBrickStopsTheWalkTakesNoHitsAndIsJumpedOver() {
        Quaiv6 gach = only(Quaiv6.GACH4, 4);
        Worldv6 world = world();
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT, 1);
        assertEquals(gach.bounds.x - 1, world.rChan.position.x, 0.1f);
        assertEquals(1, Chanv6.state_check_gach4_phai);
        tap(Assets1v6.bt_ban);
        host.frames(0.5f);
        // After the shot its mau is 0 and it is still in quais, so bullets do not remove a brick.
        assertEquals(0, gach.mau);
        assertTrue(world.quais.contains(gach));
        // Right is held through the jump, so the 1.5 seconds carry the player past the brick's
        // right edge by more than 1.
        press(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
        tap(Assets1v6.bt_nhay);
        host.frames(1.5f);
        press(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(world.rChan.position.x > gach.bounds.x + gach.bounds.width + 1);
    }

    @Test
    public void eachWeaponFiresItsShotAndSpendsItsAmmo() {
        play(1);
        Worldv6 world = world();
        world.quais.clear();
        tap(Assets1v6.bt_ban);
        assertEquals(1, world.bullets.size());
        tapSlot(0);
        tap(Assets1v6.bt_ban);
        // The basic gun adds one bullet; slot 0's weapon adds three per tap and spends one
        // Dansung2, taking it from 20 to 19.
        assertEquals(1 + 3, world.bullets.size());
        assertEquals(19, Sungv6.Dansung2);
        tapSlot(1);
        tap(Assets1v6.bt_ban);
        // The fifth bullet (1 + 3 + 1) is slot 1's, of sung 2, and Dansung3 falls from 10 to 9.
        assertEquals(2, world.bullets.get(4).sung);
        assertEquals(9, Sungv6.Dansung3);
        Sungv6.state = 1;
        Sungv6.Dansung2 = 0;
        world.creatBulletRambo();
        assertEquals(5, world.bullets.size());
    }

    @Test
    public void aBulletWoundsARocketKillsAndExplodes() {
        Quaiv6 quai = only(Quaiv6.QUAIMIN, 5);
        tap(Assets1v6.bt_ban);
        host.frames(0.5f);
        // One basic bullet leaves mau 2; the rocket then removes the enemy, scores DIEM_QUAI and
        // leaves one explosion in nos.
        assertEquals(2, quai.mau);
        tapSlot(1);
        tap(Assets1v6.bt_ban);
        host.frames(0.3f);
        assertFalse(world().quais.contains(quai));
        assertEquals(Worldv6.DIEM_QUAI, Scorev6.totalScore);
        assertEquals(1, world().nos.size());
    }

    @Test
    public void aMonsterWalksUpBlocksAndHurtsOnTouchOnceASecond() {
        only(Quaiv6.QUAICHEM, 4);
        host.frames(1.5f);
        // The enemy walks up and blocks the player's right side. Touching takes 1 mau, from 10 to
        // 9, then one more after another second, not one every frame.
        assertEquals(1, Chanv6.state_check_quaichem_phai);
        assertEquals(9, StatusRambov6.mau);
        host.frames(1);
        assertEquals(8, StatusRambov6.mau);
    }

    @Test
    public void aDestroyedCrateDropsAFallingItem() {
        only(Quaiv6.THUNG1, 4);
        tap(Assets1v6.bt_ban);
        tap(Assets1v6.bt_ban);
        host.frames(0.5f);
        assertTrue(world().quais.isEmpty());
        assertEquals(Worldv6.DIEM_THUNG, Scorev6.totalScore);
        assertEquals(1, world().thuongs.get(world().thuongs.size() - 1).kieu);
    }

    @Test
    public void anItemWalkedIntoIsTaken() {
        play(1);
        Worldv6 world = world();
        world.quais.clear();
        Thuongv6 item = world.thuongs.get(0);
        // Three units left of the first item, a second of walking right takes it: its state turns
        // THUONG_STATE_AN and Dansung2 gains GOI_DAN2. Two seconds later it is gone from thuongs.
        world.rChan.position.x = item.position.x - 3;
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT, 1);
        assertEquals(Thuongv6.THUONG_STATE_AN, item.state);
        assertEquals(20 + Worldv6.GOI_DAN2, Sungv6.Dansung2);
        host.frames(2);
        assertFalse(world.thuongs.contains(item));
    }

    @Test
    public void theVehicleIsRiddenFiresRocketsAndWearsDown() {
        play(1);
        Worldv6 world = world();
        world.quais.clear();
        tapSlot(2);
        // Slot 2 spends the one vehicle. After a second the player rides it, its icons are gone
        // and the player's bounds take the vehicle width.
        assertEquals(0, Sungv6.numberXe);
        host.frames(1);
        assertTrue(StatusGamev6.checkXe);
        assertTrue(world.iconxes.isEmpty());
        assertEquals(RamboFootv6.RAMBOXE_WIDTH, world.rChan.bounds.width, 0);
        tap(Assets1v6.bt_ban);
        assertEquals(2, world.bullets.get(0).sung);
        // The vehicle fires sung 2 shots without spending Dansung3, which stays at 10.
        assertEquals(10, Sungv6.Dansung3);
        for (int i = 0; i < Worldv6.XE_MAU; i++)
            shootPlayer();
        // XE_MAU enemy hits destroy the vehicle and the player is back to normal width with mau
        // still 10, so the vehicle took every hit.
        assertFalse(StatusGamev6.checkXe);
        assertTrue(StatusGamev6.check_xetangDie);
        assertEquals(RamboFootv6.RAMBO_WIDTH, world.rChan.bounds.width, 0);
        assertEquals(10, StatusRambov6.mau);
    }

    @Test
    public void hitsTakeHealthThenLivesThenEndTheGame() {
        play(1);
        Worldv6 world = world();
        world.quais.clear();
        shootPlayer();
        assertEquals(9, StatusRambov6.mau);
        assertTrue(StatusRambov6.checkDinhDan);
        StatusRambov6.mau = 1;
        shootPlayer();
        // A hit at mau 1 costs a life, from 3 to 2, and refills mau to 10; at the last life the
        // hit kills.
        assertEquals(2, StatusRambov6.mang);
        assertEquals(10, StatusRambov6.mau);
        assertFalse(StatusRambov6.checkRambo_chet);
        StatusRambov6.mau = 1;
        StatusRambov6.mang = 1;
        shootPlayer();
        assertTrue(StatusRambov6.checkRambo_chet);
        float x = world.rChan.position.x;
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT, 1);
        // A dead player ignores movement. About 2 seconds later the state turns 4, and retrying
        // goes to the shop with lives back at 3.
        assertEquals(x, world.rChan.position.x, 0);
        host.frames(2.2f);
        assertEquals(4, PlayGamev5.state);
        tap(Assets1v6.bt_choilai_thua);
        host.frame();
        assertTrue(host.screen() instanceof ShopScreenv5);
        assertEquals(3, StatusRambov6.mang);
    }

    @Test
    public void levelOneEndsWhenTheBossIsKilledAndThePlayerIsPastItsEnd() {
        play(1);
        Worldv6 world = world();
        world.quais.clear();
        world.rChan.position.x = world.max + 1;
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT, 3);
        assertEquals(1, Chanv6.stateDiphai);
        assertTrue(world.rChan.position.x < world.boss1.bounds.x);
        tapSlot(1);
        for (int i = 0; i < 6; i++)
            tap(Assets1v6.bt_ban);
        host.frames(1);
        assertTrue(StatusGamev6.check_bossDie);
        assertEquals(3, PlayGamev5.state);
        assertEquals(Worldv6.DIEM_BOSS, Scorev6.totalScore);
        // Killing the boss ends the level with state 3, unlocks level 2 and adds DIEM_BOSS / 100
        // coins to the 3000 start. That is the same amount the toast shows as 10.
        assertEquals(3000 + Worldv6.DIEM_BOSS / 100, StatusGamev6.coin);
        assertTrue(Savev6.checkman[2]);
        assertEquals("Congratulations. You were rewarded 10 $", ShadowToast.getTextOfLatestToast());
        tap(Assets1v6.bt_choilai_quaman);
        host.frame();
        assertTrue(host.screen() instanceof ShopScreenv5);
        assertEquals(2, Levelv6.state);
        // The next-level button reaches the shop with Levelv6.state 2 and chuan 1.5, as level
        // select sets them for level 2.
        assertEquals(1.5f, StatusGamev6.chuan, 0);
    }

    @Test
    public void pauseFreezesTheLevelUntilContinueAndExitLeavesItFreeingTheScreensLeft() {
        // The count of managed shaders is taken before play and checked after exit. The extra
        // frame runs the disposals that RamboLunv6.setScreen posts for each screen left.
        int shaders = ShaderProgram.getNumManagedShaderPrograms();
        play(1);
        Worldv6 world = world();
        tapSlot(3);
        assertEquals(PlayGamev5.GAME_PAUSED, PlayGamev5.state);
        float x = world.rChan.position.x;
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT, 1);
        assertEquals(x, world.rChan.position.x, 0);
        tap(Assets1v6.bt_choitiep_pause);
        assertEquals(PlayGamev5.GAME_RUNNING, PlayGamev5.state);
        host.key(KeyEvent.KEYCODE_BACK, 0);
        assertEquals(PlayGamev5.GAME_PAUSED, PlayGamev5.state);
        tap(Assets1v6.bt_cuahang_pause);
        host.frame();
        assertEquals(PlayGamev5.GAME_SHOP, PlayGamev5.state);
        tap(Assets1v6.bt_thoatshop_pause);
        assertEquals(PlayGamev5.GAME_PAUSED, PlayGamev5.state);
        tap(Assets1v6.bt_thoat_pause);
        assertTrue(host.screen() instanceof ModePlayv5);
        host.frame();
        assertEquals(shaders, ShaderProgram.getNumManagedShaderPrograms());
    }
}
