package com.alravia.metalslu.sluger.ranbo.control;

/** The player's facing and the flags that block its walk, each 1 while touching on that side. */
public class Chanv6 {
    /**
     * While false, Worldv6 only moves the car and WorldRenderv6 neither draws nor follows the
     * player.
     */
    public static boolean xuathien;
    /** Facing: 0 right, 1 left; stateBan 1 aims up. */
    public static int state, stateBan, stateDiphai, stateDitrai;
    /**
     * Worldv6.chan clears and sets these every step; gach4 has no left flag.
     */
    public static int state_Check_ChamGachphai, state_Check_ChamGachtrai;
    public static int state_check_quaichem_phai, state_check_quaichem_trai;
    public static int state_check_quaimin_phai, state_check_quaimin_trai;
    public static int state_check_quaikiem_phai, state_check_quaikiem_trai;
    public static int state_check_gach3_phai, state_check_gach3_trai, state_check_gach4_phai;
    public static int state_check_xetangphai, state_check_xetangtrai;
    public static int state_check_hoa_phai, state_check_hoa_trai;
    public static int state_Check_Thung1_phai, state_Check_Thung1_trai;
    public static int state_Check_Hop1_phai, state_Check_Hop1_trai;
    public static int state_Check_Hop2_phai, state_Check_Hop2_trai;
}
