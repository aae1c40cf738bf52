/*
 * Pairs each navigation entry with a text tag and an integer id, read back through tag() and id().
 */
package com.pridario.cambiemos.android.data.enums;

public enum BottomNavItemEnum {
     /**
      * CLEAR carries an empty tag and id -1, and START and NEWS both carry id 0, so an id alone
      * cannot tell those two apart.
      */
     CLEAR("", -1)
    ,START("", 0)
    ,ACTIONS("Acciones", 1)
    ,NEWS("Novedades", 0)
    ,NOTIFICATION("Notificaciones", 4)
    ,ADD_VOLUNTEER("Sumar amigos",5)
    ,ABOUT("Sobre Juntos por el Cambio",6)
    ,LEGAL("Privacidad de datos",7)
    ,STICKERS("Stickers",8)
    ,PROFILE("Perfil",9)
    ,SEND_CONTENT("Envianos tu...",10)
    ,NOTIF_CONFIG("Configuración de Notificaciones",11);
    
    private String tag;
    private final int id;
    
    BottomNavItemEnum(String tag, int id) {
        this.tag = tag;
        this.id = id;
    }

    public String tag() {return tag;}
    public int id() {return id;}
}
