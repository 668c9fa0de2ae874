/*
 * Plain stand-in for a Minecraft server on the Fabric loader, neither of which Maven Central
 * serves. It does only the loader's part: it reads fabric.mod.json from the class path and calls
 * onInitialize on each class named under entrypoints.main. There is no game.
 */
package net.fabricmc.loader;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonArray;
import blue.endless.jankson.JsonElement;
import blue.endless.jankson.JsonPrimitive;
import net.fabricmc.api.ModInitializer;

import java.io.InputStream;

public final class ServerStandIn {

    public static void main(String[] args) throws Exception {
        try (InputStream in = ServerStandIn.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            var mod = Jankson.builder().build().load(in);
            for (JsonElement entrypoint : mod.getObject("entrypoints").get(JsonArray.class, "main")) {
                var className = ((JsonPrimitive) entrypoint).asString();
                ((ModInitializer) Class.forName(className).getDeclaredConstructor().newInstance()).onInitialize();
                System.out.println("Initialized " + className);
            }
        }
    }
}
