/*
 * Simulates one level. The constructor lays enemies, crates and items out along x for
 * Levelv6.state. update advances the intro car and then, once Chanv6.xuathien is set, the player,
 * enemies, blocking flags, bullets, items, vehicle drops and effects, in that order. State is
 * shared through static classes: Sungv6 for ammo, StatusRambov6 for health and lives, StatusGamev6
 * for the vehicle and boss flags, Chanv6 for facing and blocks, and Scorev6 for points. Events go
 * to the listener.
 */
package com.alravia.metalslu.sluger.ranbo.control;

import com.alravia.metalslu.sluger.ranbo.Object.Bulletv6;
import com.alravia.metalslu.sluger.ranbo.Object.Carv6;
import com.alravia.metalslu.sluger.ranbo.Object.GameObjectv6;
import com.alravia.metalslu.sluger.ranbo.Object.HieuungBulletNov6;
import com.alravia.metalslu.sluger.ranbo.Object.HieuungBulletv6;
import com.alravia.metalslu.sluger.ranbo.Object.Iconxev6;
import com.alravia.metalslu.sluger.ranbo.Object.Quaiv6;
import com.alravia.metalslu.sluger.ranbo.Object.RamboFootv6;
import com.alravia.metalslu.sluger.ranbo.Object.Rambov6;
import com.alravia.metalslu.sluger.ranbo.Object.Thuongv6;
import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;

/** One level: the intro car, the player, its shots, the enemies, the items and the boss. */
public class Worldv6 {
    public static final float WORLD_WIDTH = 20, WORLD_HEIGHT = 12;
    /** The level's end x, by level, as PlayGamev5 ends the level. */
    static final float[] MAX = {0, 537, 792, 1060, 1287, 1400, 1525, 1660, 1775, 1900, 2025, 2150, 2275, 2400,
            2525, 2660, 2775, 2900, 3050, 3150, 3275, 3400, 3525, 3660, 3775, 3900, 4025, 4175, 4275, 4400, 4525,
            4650, 4775};
    /**
     * Enemy straight shots fly at 6 units per second; gravity pulls only mines, and it also sets
     * their launch speed in ban.
     */
    public static final float DANQUAI_VELOCITY = 6, GRAVITY = -10;
    /**
     * XE_MAU is the number of hits a vehicle absorbs, the DIEM_ values are points awarded, and
     * GOI_DAN2 and GOI_DAN3 are the shots an ammo item adds.
     */
    public static final int XE_MAU = 5, DIEM_QUAI = 100, DIEM_THUNG = 50, DIEM_XETANG = 300, DIEM_BOSS = 1000,
            DIEM_TIEN = 200, GOI_DAN2 = 10, GOI_DAN3 = 5;
    /**
     * Bullet kinds: the player's shot, an enemy's straight shot, and a mine that falls under
     * gravity and bursts on the ground.
     */
    public static final int DAN_RAMBO = 0, DAN_QUAI = 1, DAN_MIN = 2;

    final Listenerv6 listener;
    public final float max;
    public final Carv6 car;
    public final RamboFootv6 rChan;
    public final Rambov6 rambo;
    public final Quaiv6 boss1;
    /**
     * Each list is pruned with removeIf after its loop, never inside the for-each, which would
     * throw ConcurrentModificationException.
     */
    public final ArrayList<Quaiv6> quais = new ArrayList<>();
    public final ArrayList<Bulletv6> bullets = new ArrayList<>();
    public final ArrayList<HieuungBulletv6> hieuungs = new ArrayList<>();
    public final ArrayList<HieuungBulletNov6> nos = new ArrayList<>();
    public final ArrayList<Thuongv6> thuongs = new ArrayList<>();
    public final ArrayList<Iconxev6> iconxes = new ArrayList<>();
    /** Hits the vehicle still takes. */
    public int xeMau;

    public Worldv6(Listenerv6 listener) {
        this.listener = listener;
        max = MAX[Levelv6.state];
        // The car starts at x -20, left of the first view (0 to 20), and the player waits at the
        // car's x until it appears.
        car = new Carv6(-20, StatusGamev6.chuan + 2);
        rChan = new RamboFootv6(car.position.x, StatusGamev6.chuan);
        rambo = new Rambov6(car.position.x, StatusGamev6.chuan);
        // The boss stands 10 units past the level end and lives outside quais, so it is updated,
        // hit and drawn separately.
        boss1 = new Quaiv6(Quaiv6.BOSS, max + 10);
        // One place every step units, closer as the level grows; every fourth holds an item.
        float step = Math.max(12, 30 - Levelv6.state);
        int i = 0;
        // Level 1 steps 29 units, and from level 18 on the floor of 12 holds. Level 1 fills x =
        // 30, 59, 88 and so on below 527, 18 places in all.
        for (float x = 30; x < max - 10; x += step, i++) {
            // Items fall at i = 3, 7, 11, ...; for those, i / 4 % 4 gives 0, 1, 2, 3 and then
            // repeats.
            if (i % 4 == 3)
                thuongs.add(new Thuongv6(0, i / 4 % 4, x, StatusGamev6.chuan));
            else
                quais.add(new Quaiv6((i * 7 + Levelv6.state) % Quaiv6.BOSS, x));
        }
    }

    public void creatBulletRambo() {
        if (StatusRambov6.checkRambo_chet)
            return;
        // Riding always fires weapon 2 and spends no ammo.
        int sung = StatusGamev6.checkXe ? 2 : Sungv6.state;
        // Weapon 1 spends one shot per trigger even though it fires three bullets; with none left,
        // the call ends with no bullet and no sound.
        if (!StatusGamev6.checkXe && sung == 1) {
            if (Sungv6.Dansung2 <= 0)
                return;
            Sungv6.Dansung2--;
        }
        if (!StatusGamev6.checkXe && sung == 2) {
            if (Sungv6.Dansung3 <= 0)
                return;
            Sungv6.Dansung3--;
        }
        // Muzzle height above the feet: 0.6 when sitting, 1.4 otherwise.
        float y = rChan.position.y + (rChan.state == RamboFootv6.RAMBO_STATE_SIT ? 0.6f : 1.4f);
        float huong = Chanv6.state == 0 ? 1 : -1;
        int n = sung == 1 ? 3 : 1;
        for (int i = 0; i < n; i++) {
            Bulletv6 bullet = new Bulletv6(sung, DAN_RAMBO, rChan.position.x, y);
            // With n = 3 the offsets are -V/4, 0 and +V/4, where V is BULLET_VELOCITY, which fans
            // the spread; a single shot gets 0.
            float lech = (i - (n - 1) / 2f) * Bulletv6.BULLET_VELOCITY / 4;
            // Aiming up swaps the axes, so the full speed goes upward and the fan spreads
            // sideways.
            if (Chanv6.stateBan == 1)
                bullet.velocity.set(lech, Bulletv6.BULLET_VELOCITY);
            else
                bullet.velocity.set(huong * Bulletv6.BULLET_VELOCITY, lech);
            bullets.add(bullet);
        }
        rambo.Rambo_ban();
        if (sung == 0)
            listener.sung1();
        else if (sung == 1)
            listener.sung2();
        else
            listener.sung3();
    }

    public void creat_Iconxe() {
        // Takes one vehicle from the stock and drops its icon from 10 units above the player;
        // updateIconxes turns the icon into the ride.
        Sungv6.numberXe--;
        iconxes.add(new Iconxev6(rChan.position.x, rChan.position.y + 10));
    }

    public void update(float deltaTime) {
        // truoc holds whether the player was shown before car.update, so the first shown frame can
        // be spotted and the feet moved to the car's x.
        boolean truoc = Chanv6.xuathien;
        car.update(deltaTime);
        if (!Chanv6.xuathien)
            return;
        if (!truoc)
            rChan.position.x = car.position.x;
        if (StatusRambov6.checkRambo_chet)
            rChan.velocity.x = 0;
        rChan.update(deltaTime);
        // The body follows the feet after their update, 1.2 above them when sitting and 1.8
        // otherwise.
        rambo.position.set(rChan.position.x,
                rChan.position.y + (rChan.state == RamboFootv6.RAMBO_STATE_SIT ? 1.2f : 1.8f));
        rambo.update(deltaTime);
        // Enemies move before chan, so the blocking flags use this frame's positions.
        updateQuais(deltaTime);
        chan();
        updateBullets(deltaTime);
        updateThuongs(deltaTime);
        updateIconxes(deltaTime);
        for (HieuungBulletv6 hieuung : hieuungs)
            hieuung.update(deltaTime);
        hieuungs.removeIf(h -> h.state == HieuungBulletv6.BULLET_STATE_DIE);
        for (HieuungBulletNov6 no : nos)
            no.update(deltaTime);
        nos.removeIf(h -> h.state == HieuungBulletNov6.BULLET_STATE_DIE);
    }

    boolean inView(GameObjectv6 o) {
        // True within 10 units of the player's x; enemies walk and shoot only then, and bullets
        // outside this range die.
        return Math.abs(o.position.x - rChan.position.x) < WORLD_WIDTH / 2;
    }

    boolean trungRambo(Rectangle r) {
        // The feet always count; the body counts only on foot, since riding draws the vehicle over
        // the resized feet bounds.
        return r.overlaps(rChan.bounds) || !StatusGamev6.checkXe && r.overlaps(rambo.bounds);
    }

    void updateQuais(float deltaTime) {
        for (Quaiv6 q : quais) {
            boolean cham = q.bounds.overlaps(rChan.bounds);
            // Types 0 to 2 walk at 1.5 units per second toward the player while in view and not
            // touching it; otherwise they stand.
            if (q.type <= Quaiv6.QUAIKIEM)
                q.velocity.x = inView(q) && !cham ? Math.signum(rChan.position.x - q.position.x) * 1.5f : 0;
            q.update(deltaTime);
            // Shooters fire once every 2.5 seconds while in view; the quaimin type both walks and
            // shoots.
            if ((q.type == Quaiv6.QUAIMIN || q.type == Quaiv6.XETANG || q.type == Quaiv6.HOA) && inView(q)
                    && q.banTime > 2.5f)
                ban(q);
            // Touch attacks hit at most once a second while contact lasts.
            if ((q.type == Quaiv6.QUAICHEM || q.type == Quaiv6.QUAIKIEM) && cham && q.chamTime > 1) {
                q.chamTime = 0;
                listener.chamquai();
                trungDan();
            }
        }
        if (boss1.state == Quaiv6.QUAI_STATE_SONG) {
            boss1.update(deltaTime);
            if (inView(boss1) && boss1.banTime > 1.5f)
                ban(boss1);
            // updateBullets never calls chet for the boss, so its death is handled here on the
            // next update, and it leaves the dying state after 1.5 seconds.
            if (boss1.mau <= 0) {
                boss1.state = Quaiv6.QUAI_STATE_CHET;
                boss1.stateTime = 0;
                no(boss1.position.x, boss1.position.y);
                listener.bosschet();
                Scorev6.totalScore += DIEM_BOSS;
                StatusGamev6.check_bossDie = true;
            }
        } else if (boss1.state == Quaiv6.QUAI_STATE_CHET) {
            boss1.update(deltaTime);
            if (boss1.stateTime > 1.5f) {
                boss1.state = Quaiv6.QUAI_STATE_HET;
                StatusGamev6.check_bossDie2 = true;
            }
        }
    }

    /** An enemy shot at the player: a lob from quaimin, straight at it from the others. */
    void ban(Quaiv6 q) {
        q.banTime = 0;
        Bulletv6 dan = new Bulletv6(q.type, q.type == Quaiv6.QUAIMIN ? DAN_MIN : DAN_QUAI, q.position.x,
                q.position.y + q.bounds.height / 4);
        float dx = rChan.position.x - dan.position.x;
        if (q.type == Quaiv6.QUAIMIN) {
            // The upward launch speed is 6 and gravity is 10, so the mine peaks at 0.6 s and
            // returns to launch height at 1.2 s, having covered dx, the gap to the player's x at
            // firing.
            dan.velocity.set(dx / 1.2f, -GRAVITY * 0.6f);
            listener.danquaimin();
        } else {
            // Aimed at a point 1.4 above the feet, then normalised and scaled to 6 units per
            // second whatever the distance.
            dan.velocity.set(dx, rChan.position.y + 1.4f - dan.position.y).nor().scl(DANQUAI_VELOCITY);
            if (q.type == Quaiv6.XETANG)
                listener.xetangban();
            else if (q.type == Quaiv6.HOA)
                listener.quainamban();
            else
                listener.danquai1();
        }
        bullets.add(dan);
    }

    /** Sets each blocking flag whose kind touches the player on that side, then stops a blocked walk. */
    void chan() {
        // The left wall is x 0, and on the right the wall is the living boss's left edge.
        Chanv6.stateDitrai = rChan.bounds.x <= 0 ? 1 : 0;
        Chanv6.stateDiphai = boss1.state == Quaiv6.QUAI_STATE_SONG
                && rChan.bounds.x + rChan.bounds.width >= boss1.bounds.x ? 1 : 0;
        // All flags reset each frame and are then OR-ed, so touching two objects of one kind on
        // the same side still leaves 1.
        Chanv6.state_Check_ChamGachphai = Chanv6.state_Check_ChamGachtrai = 0;
        Chanv6.state_check_quaichem_phai = Chanv6.state_check_quaichem_trai = 0;
        Chanv6.state_check_quaimin_phai = Chanv6.state_check_quaimin_trai = 0;
        Chanv6.state_check_quaikiem_phai = Chanv6.state_check_quaikiem_trai = 0;
        Chanv6.state_check_gach3_phai = Chanv6.state_check_gach3_trai = Chanv6.state_check_gach4_phai = 0;
        Chanv6.state_check_xetangphai = Chanv6.state_check_xetangtrai = 0;
        Chanv6.state_check_hoa_phai = Chanv6.state_check_hoa_trai = 0;
        Chanv6.state_Check_Thung1_phai = Chanv6.state_Check_Thung1_trai = 0;
        Chanv6.state_Check_Hop1_phai = Chanv6.state_Check_Hop1_trai = 0;
        Chanv6.state_Check_Hop2_phai = Chanv6.state_Check_Hop2_trai = 0;
        for (Quaiv6 q : quais) {
            if (!q.bounds.overlaps(rChan.bounds))
                continue;
            // An object centred to the right of the player blocks the right side; an equal x
            // counts as left.
            int phai = q.position.x > rChan.position.x ? 1 : 0, trai = 1 - phai;
            switch (q.type) {
                case Quaiv6.QUAICHEM:
                    Chanv6.state_check_quaichem_phai |= phai;
                    Chanv6.state_check_quaichem_trai |= trai;
                    break;
                case Quaiv6.QUAIMIN:
                    Chanv6.state_check_quaimin_phai |= phai;
                    Chanv6.state_check_quaimin_trai |= trai;
                    break;
                case Quaiv6.QUAIKIEM:
                    Chanv6.state_check_quaikiem_phai |= phai;
                    Chanv6.state_check_quaikiem_trai |= trai;
                    break;
                case Quaiv6.XETANG:
                    Chanv6.state_check_xetangphai |= phai;
                    Chanv6.state_check_xetangtrai |= trai;
                    break;
                case Quaiv6.HOA:
                    Chanv6.state_check_hoa_phai |= phai;
                    Chanv6.state_check_hoa_trai |= trai;
                    break;
                case Quaiv6.GACH:
                    Chanv6.state_Check_ChamGachphai |= phai;
                    Chanv6.state_Check_ChamGachtrai |= trai;
                    break;
                case Quaiv6.GACH3:
                    Chanv6.state_check_gach3_phai |= phai;
                    Chanv6.state_check_gach3_trai |= trai;
                    break;
                // A GACH4 on the player's left sets no flag, as Chanv6 has none for that side.
                case Quaiv6.GACH4:
                    Chanv6.state_check_gach4_phai |= phai;
                    break;
                case Quaiv6.THUNG1:
                    Chanv6.state_Check_Thung1_phai |= phai;
                    Chanv6.state_Check_Thung1_trai |= trai;
                    break;
                case Quaiv6.HOP1:
                    Chanv6.state_Check_Hop1_phai |= phai;
                    Chanv6.state_Check_Hop1_trai |= trai;
                    break;
                case Quaiv6.HOP2:
                    Chanv6.state_Check_Hop2_phai |= phai;
                    Chanv6.state_Check_Hop2_trai |= trai;
                    break;
            }
        }
        // RamboFootv6 keeps the velocity of a blocked walk; asking again with none stops it.
        if (rChan.velocity.x > 0) {
            rChan.velocity.x = 0;
            rChan.rambo_Right();
        } else if (rChan.velocity.x < 0) {
            rChan.velocity.x = 0;
            rChan.rambo_left();
        }
    }

    void updateBullets(float deltaTime) {
        for (Bulletv6 bullet : bullets) {
            if (bullet.type == DAN_MIN)
                bullet.velocity.y += GRAVITY * deltaTime;
            bullet.update(deltaTime);
            if (bullet.type == DAN_RAMBO) {
                Quaiv6 q = trung(bullet.bounds);
                if (q != null) {
                    // Weapon 2 shots take 5 hits and others 1, so a crate with 2 falls to one
                    // rocket or two plain shots.
                    q.mau -= bullet.sung == 2 ? 5 : 1;
                    hieuungs.add(new HieuungBulletv6(bullet.sung, bullet.position.x, bullet.position.y));
                    if (bullet.sung == 2)
                        no(bullet.position.x, bullet.position.y);
                    bullet.bull_die();
                    if (q.mau <= 0 && q != boss1)
                        chet(q);
                }
            } else if (trungRambo(bullet.bounds)) {
                // An enemy shot or mine that touches the player makes a small hit effect and costs
                // health through trungDan.
                if (bullet.type == DAN_MIN)
                    listener.minno();
                hieuungs.add(new HieuungBulletv6(bullet.sung, bullet.position.x, bullet.position.y));
                bullet.bull_die();
                trungDan();
            } else if (bullet.type == DAN_MIN && bullet.bounds.y < StatusGamev6.chuan - RamboFootv6.RAMBO_HEIGHT / 2) {
                // A mine whose bottom drops below the ground line bursts where it lands.
                listener.minno();
                no(bullet.position.x, bullet.position.y);
                bullet.bull_die();
            }
            if (!inView(bullet) || bullet.position.y > WORLD_HEIGHT)
                bullet.bull_die();
        }
        bullets.removeIf(b -> b.state == Bulletv6.BULLET_STATE_DIE);
        // Enemies killed by chet are dropped here; until then trung skips them by state, so a dead
        // one cannot absorb a second bullet in the same frame.
        quais.removeIf(q -> q.state != Quaiv6.QUAI_STATE_SONG);
    }

    /** The living enemy, crate or boss that a player's shot hits; bricks take no hits. */
    Quaiv6 trung(Rectangle r) {
        // Checks quais in list order and returns the first match, trying the boss only if none of
        // them is hit.
        for (Quaiv6 q : quais)
            if (!q.isGach() && q.state == Quaiv6.QUAI_STATE_SONG && q.bounds.overlaps(r))
                return q;
        return boss1.state == Quaiv6.QUAI_STATE_SONG && boss1.bounds.overlaps(r) ? boss1 : null;
    }

    void chet(Quaiv6 q) {
        q.state = Quaiv6.QUAI_STATE_CHET;
        // Scores by kind: a tank gives a blast and 300, crates 50, and others 100.
        if (q.type == Quaiv6.XETANG) {
            no(q.position.x, q.position.y);
            Scorev6.totalScore += DIEM_XETANG;
        } else if (q.isThung()) {
            listener.chamthung();
            // The crate leaves an item where it stood; (int) x % 4 gives a value from 0 to 3, for
            // example 3 for a crate at x 95.5.
            thuongs.add(new Thuongv6(1, (int) q.position.x % 4, q.position.x, q.position.y));
            Scorev6.totalScore += DIEM_THUNG;
        } else {
            listener.quaichet();
            Scorev6.totalScore += DIEM_QUAI;
        }
    }

    void no(float x, float y) {
        nos.add(new HieuungBulletNov6(x, y));
        listener.bomno();
    }

    /** An enemy shot or touch: wears the vehicle down while riding, else takes one health. */
    void trungDan() {
        if (StatusRambov6.checkRambo_chet)
            return;
        StatusRambov6.checkDinhDan = true;
        if (StatusGamev6.checkXe) {
            // With XE_MAU at 5 the vehicle survives four hits; the fifth ends the ride, shrinks
            // the feet bounds back and leaves a blast.
            if (--xeMau <= 0) {
                StatusGamev6.checkXe = false;
                StatusGamev6.check_xetangDie = true;
                rChan.bounds.setSize(RamboFootv6.RAMBO_WIDTH, RamboFootv6.RAMBO_HEIGHT);
                no(rChan.position.x, rChan.position.y);
            }
            return;
        }
        // Ten hits cost a life and refill health; when the last life goes, the player is marked
        // dead.
        if (--StatusRambov6.mau <= 0) {
            listener.rambodie();
            StatusRambov6.mang--;
            StatusRambov6.mau = 10;
            if (StatusRambov6.mang <= 0)
                StatusRambov6.checkRambo_chet = true;
        }
    }

    void updateThuongs(float deltaTime) {
        for (Thuongv6 thuong : thuongs) {
            thuong.update(deltaTime);
            // An item is taken only once, on touch while it is still in its normal state.
            if (thuong.state == Thuongv6.THUONG_STATE_NOMAL && trungRambo(thuong.bounds)) {
                thuong.thuong_an();
                // stateTime2 stamps the moment the item was taken; the item is removed 2 seconds
                // later.
                thuong.stateTime2 = thuong.stateTime;
                listener.anvatpham();
                switch (thuong.type) {
                    case Thuongv6.THUONG_TYPE_DAN2:
                        Sungv6.Dansung2 += GOI_DAN2;
                        break;
                    case Thuongv6.THUONG_TYPE_DAN3:
                        Sungv6.Dansung3 += GOI_DAN3;
                        break;
                    case Thuongv6.THUONG_TYPE_TIEN:
                        Scorev6.totalScore += DIEM_TIEN;
                        break;
                    case Thuongv6.THUONG_TYPE_MAU:
                        StatusRambov6.mau = 10;
                        break;
                }
            }
        }
        thuongs.removeIf(t -> t.state == Thuongv6.THUONG_STATE_AN && t.stateTime - t.stateTime2 > 2);
    }

    void updateIconxes(float deltaTime) {
        for (Iconxev6 iconxe : iconxes) {
            iconxe.update(deltaTime);
            // An icon becomes the vehicle when it touches the feet or when its centre falls to the
            // feet's height.
            if (iconxe.bounds.overlaps(rChan.bounds) || iconxe.position.y <= StatusGamev6.chuan) {
                iconxe.state = Iconxev6.ICONXE_STATE_DELETE;
                StatusGamev6.checkXe = true;
                xeMau = XE_MAU;
                // The feet bounds grow to the vehicle's size, so hits and blocking use that size
                // until trungDan shrinks them.
                rChan.bounds.setSize(RamboFootv6.RAMBOXE_WIDTH, RamboFootv6.RAMBOXE_HEIGHT);
            }
        }
        iconxes.removeIf(i -> i.state == Iconxev6.ICONXE_STATE_DELETE);
    }
}
