/*
 * Draws one frame of the level from back to front: background and ground, car, enemies, boss,
 * items and vehicle drops, then the player, bullets and effects, so later layers cover earlier
 * ones. Once the player appears, the camera tracks the feet along x; before that it stays where it
 * was.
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
import com.alravia.metalslu.sluger.ranbo.Object.Thuongv6;
import com.alravia.metalslu.sluger.ranbo.assets.Assets1v6;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/** Draws the level in a camera of 20 by 12 world units that follows the player along x. */
public class WorldRenderv6 {
    final SpriteBatch batch;
    final Worldv6 world;
    public final OrthographicCamera cam;

    public WorldRenderv6(SpriteBatch batch, Worldv6 world) {
        this.batch = batch;
        this.world = world;
        cam = new OrthographicCamera(Worldv6.WORLD_WIDTH, Worldv6.WORLD_HEIGHT);
        // Centred at (10, 6), the first view spans x 0 to 20.
        cam.position.set(Worldv6.WORLD_WIDTH / 2, Worldv6.WORLD_HEIGHT / 2, 0);
    }

    public void render() {
        if (Chanv6.xuathien)
            cam.position.x = Math.max(Worldv6.WORLD_WIDTH / 2, world.rChan.position.x);
        cam.update();
        batch.setProjectionMatrix(cam.combined);
        batch.begin();
        float left = cam.position.x - Worldv6.WORLD_WIDTH / 2;
        // Background and ground are drawn at the view's left edge each frame, so they fill the
        // screen instead of scrolling.
        batch.draw(Assets1v6.nen, left, 0, Worldv6.WORLD_WIDTH, Worldv6.WORLD_HEIGHT);
        // The ground strip reaches up to chuan - RAMBO_HEIGHT / 2, the line that Quaiv6 objects
        // stand on.
        batch.draw(Assets1v6.dat, left, 0, Worldv6.WORLD_WIDTH, StatusGamev6.chuan - RamboFootv6.RAMBO_HEIGHT / 2);
        draw(Assets1v6.car, world.car, Carv6.CAR_WIDTH, Carv6.CAR_HEIGHT);
        for (Quaiv6 q : world.quais)
            draw(Assets1v6.quai[q.type], q, q.bounds.width, q.bounds.height);
        // Only a living boss is drawn; while it dies, its blast effect shows in its place.
        if (world.boss1.state == Quaiv6.QUAI_STATE_SONG)
            draw(Assets1v6.quai[Quaiv6.BOSS], world.boss1, world.boss1.bounds.width, world.boss1.bounds.height);
        for (Thuongv6 thuong : world.thuongs)
            draw(Assets1v6.thuong[thuong.type], thuong, Thuongv6.THUONG_WIDTH, Thuongv6.THUONG_HEIGHT);
        for (Iconxev6 iconxe : world.iconxes)
            draw(Assets1v6.iconxe, iconxe, Iconxev6.ICONXE_WIDTH, Iconxev6.ICONXE_HEIGHT);
        if (Chanv6.xuathien)
            renderRambo();
        for (Bulletv6 bullet : world.bullets)
            draw(bullet.type == Worldv6.DAN_RAMBO ? Assets1v6.dan[bullet.sung] : Assets1v6.danquai, bullet, 0.5f, 0.5f);
        for (HieuungBulletv6 hieuung : world.hieuungs)
            draw(Assets1v6.no, hieuung, 0.8f, 0.8f);
        for (HieuungBulletNov6 no : world.nos)
            draw(Assets1v6.bomno, no, 3, 3);
        batch.end();
    }

    void renderRambo() {
        RamboFootv6 chan = world.rChan;
        if (StatusGamev6.checkXe) {
            draw(Assets1v6.ramboxe, chan, chan.bounds.width, chan.bounds.height);
            return;
        }
        // A negative width mirrors the player while it faces left.
        float huong = Chanv6.state == 1 ? -1 : 1;
        // Pose index: 2 sitting, 1 moving, 0 standing, matching the order of Assets1v6.chan.
        int tuthe = chan.state == RamboFootv6.RAMBO_STATE_SIT ? 2 : chan.velocity.x != 0 ? 1 : 0;
        draw(Assets1v6.chan[tuthe], chan, huong * chan.bounds.width, chan.bounds.height);
        draw(Assets1v6.than[world.rambo.state], world.rambo, huong * world.rambo.bounds.width,
                world.rambo.bounds.height);
    }

    /** Centred on the object. */
    void draw(TextureRegion region, GameObjectv6 o, float width, float height) {
        // With a negative width the quad runs leftward from x - width / 2: a width of -2 starts at
        // x + 1 and ends at x - 1, so the sprite stays centred.
        batch.draw(region, o.position.x - width / 2, o.position.y - height / 2, width, height);
    }
}
