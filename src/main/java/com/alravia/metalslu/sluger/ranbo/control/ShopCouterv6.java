/*
 * Runs each frame while the shop is shown: it mirrors the checked item button into the Assets1v6
 * flags, draws the coins, the stock and the chosen price, and on Buy charges the price and saves
 * the new stock.
 */
package com.alravia.metalslu.sluger.ranbo.control;

import com.alravia.metalslu.sluger.ranbo.assets.Assets1v6;
import com.alravia.metalslu.sluger.ranbo.assets.Assets3v6;
import com.alravia.metalslu.sluger.ranbo.main.RamboLunv6;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/** The shop's counter: what the items cost and add, and the Buy button. */
public class ShopCouterv6 {
    public static final int GIA_TRAITIM = 500, GIA_XE = 1000, GIA_DANTRUM = 300, GIA_DANTENLUA = 400;
    public static final int GOI_DANTRUM = 20, GOI_DANTENLUA = 10;

    public static void onstage(SpriteBatch batcher, float delta) {
        Assets1v6.checkTouchTraitim = Assets1v6.bt_traitim.isChecked();
        Assets1v6.checkTouchxe = Assets1v6.bt_xe.isChecked();
        Assets1v6.checkTouchSung2 = Assets1v6.bt_dantrum.isChecked();
        Assets1v6.checkTouchSung3 = Assets1v6.bt_dantenlua.isChecked();
        // The first checked flag in the order life, vehicle, spread picks the price; if none of
        // those is checked, the rocket price applies.
        int gia = Assets1v6.checkTouchTraitim ? GIA_TRAITIM : Assets1v6.checkTouchxe ? GIA_XE
                : Assets1v6.checkTouchSung2 ? GIA_DANTRUM : GIA_DANTENLUA;
        batcher.begin();
        Assets3v6.font3.draw(batcher, "Coins: " + StatusGamev6.coin, 60, 450);
        Assets3v6.font2.draw(batcher, "Lives " + StatusRambov6.mang + "   Tanks " + Sungv6.numberXe
                + "   Spread " + Sungv6.Dansung2 + "   Rocket " + Sungv6.Dansung3, 60, 400);
        Assets3v6.font2.draw(batcher, "Price: " + gia, 350, 340);
        batcher.end();
        if (Assets1v6.bt_mua.isChecked()) {
            // Unchecking the button at once makes one click buy only once.
            Assets1v6.bt_mua.setChecked(false);
            if (StatusGamev6.checknut) {
                // The flag is cleared before any dialog opens, so further clicks do nothing until
                // the dialog puts it back.
                StatusGamev6.checknut = false;
                if (StatusGamev6.coin < gia) {
                    RamboLunv6.myHandler.showDialogHandler(12);
                    return;
                }
                // The reduced total is saved, for example 1200 - 500 = 700 for a life.
                Savev6.saveCoin(StatusGamev6.coin - gia);
                // The stock is raised first and the new value saved: one life or one vehicle, or a
                // pack of 20 spread or 10 rocket shots.
                if (Assets1v6.checkTouchTraitim)
                    Savev6.saveMang(++StatusRambov6.mang);
                else if (Assets1v6.checkTouchxe)
                    Savev6.saveSoxe(++Sungv6.numberXe);
                else if (Assets1v6.checkTouchSung2)
                    Savev6.saveDanSung2(Sungv6.Dansung2 += GOI_DANTRUM);
                else
                    Savev6.savedanSung3(Sungv6.Dansung3 += GOI_DANTENLUA);
                Assets3v6.playSound(Assets3v6.s_ok);
                RamboLunv6.myHandler.showDialogHandler(9);
            }
        }
    }
}
