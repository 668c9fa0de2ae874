/*
 * Stand-in for owo-lib's ConfigWrapper, which Maven Central does not serve: a working replacement
 * with only the members that this project calls. It keeps one Option per model field and stores
 * them in config/<name>.json5 through Jankson.
 */
package io.wispforest.owo.config;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonElement;
import blue.endless.jankson.JsonGrammar;
import blue.endless.jankson.JsonObject;
import blue.endless.jankson.api.SyntaxError;
import io.wispforest.owo.config.annotation.Config;
import io.wispforest.owo.config.annotation.Nest;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public abstract class ConfigWrapper<C> {

    private final Path file;
    private final Jankson jankson;
    private final Map<Option.Key, Option<?>> options = new LinkedHashMap<>();

    protected ConfigWrapper(Class<C> modelClass) {
        this(modelClass, builder -> {});
    }

    /**
     * The options exist before this returns, because subclass field initializers look them up
     * right after super(...).
     */
    protected ConfigWrapper(Class<C> modelClass, Consumer<Jankson.Builder> janksonBuilder) {
        this.file = Path.of("config", modelClass.getAnnotation(Config.class).name() + ".json5");
        var builder = Jankson.builder();
        janksonBuilder.accept(builder);
        this.jankson = builder.build();
        try {
            this.collectOptions(modelClass.getDeclaredConstructor().newInstance(), "");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read the defaults of " + modelClass.getName(), e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void collectOptions(Object section, String prefix) throws IllegalAccessException {
        for (Field field : section.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;

            var path = prefix + field.getName();
            if (field.isAnnotationPresent(Nest.class)) {
                this.collectOptions(field.get(section), path + ".");
            } else {
                this.options.put(new Option.Key(path), new Option(this, field.getType(), field.get(section)));
            }
        }
    }

    /**
     * Values in the file replace the defaults; with no file, one is written so that it can be edited.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void load() {
        if (!Files.exists(this.file)) {
            this.save();
            return;
        }

        JsonObject root;
        try {
            root = this.jankson.load(this.file.toFile());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (SyntaxError e) {
            throw new IllegalStateException("Cannot parse " + this.file + ": " + e.getCompleteMessage(), e);
        }

        this.options.forEach((key, option) -> {
            JsonElement element = root;
            for (String part : key.path().split("\\.")) {
                element = element instanceof JsonObject object ? object.get(part) : null;
            }
            if (element != null) ((Option) option).value = this.jankson.getMarshaller().marshall(option.type, element);
        });
    }

    public void save() {
        var root = new JsonObject();
        this.options.forEach((key, option) -> {
            var section = root;
            var parts = key.path().split("\\.");
            for (int i = 0; i < parts.length - 1; i++) {
                section = (JsonObject) section.computeIfAbsent(parts[i], name -> new JsonObject());
            }
            section.put(parts[parts.length - 1], this.jankson.toJson(option.value));
        });

        try {
            Files.createDirectories(this.file.getParent());
            Files.writeString(this.file, root.toJson(JsonGrammar.JSON5));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Option<T> optionForKey(Option.Key key) {
        return (Option<T>) this.options.get(key);
    }
}
