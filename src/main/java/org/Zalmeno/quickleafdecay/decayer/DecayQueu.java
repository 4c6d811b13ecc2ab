package org.Zalmeno.quickleafdecay.decayer;

import java.util.Comparator;
import java.util.TreeSet;

// Класс для управления очередью задач на распад блоков листвы
public class DecayQueu {
    // Структура данных для хранения задач на распад блоков
    private static TreeSet<DecayTask> decayTasks;

    // Инициализация очереди задач
    public static void init() {
        // Ordering by dimension ID, then position, makes a second task for the same block in the
        // same dimension a duplicate that the set drops.
        decayTasks = new TreeSet<>(
                // Сравнение по идентификатору измерения, в котором находится мир
                Comparator.comparing((DecayTask task) -> task.getWorld().func_234923_W_().func_240901_a_())
                        // Затем сравнение по позиции в мире
                        .thenComparing(DecayTask::getPos)
        );
    }

    // Добавление новой задачи на распад блока
    public static void add(DecayTask decayTask) {
        // Calling this before init leaves the set null and throws; init runs on server start.
        decayTasks.add(decayTask);
    }

    // Возвращает текущий набор задач и сбрасывает очередь
    static TreeSet<DecayTask> getElementsAndReset() {
        // The old set is handed over whole and a fresh one swapped in, so tasks added while the
        // caller drains the returned set go to the next batch.
        TreeSet<DecayTask> resultDecayTasks = decayTasks;
        init();
        return resultDecayTasks;
    }

    // Проверка, есть ли в очереди задачи на распад
    static boolean isNotEmpty() {
        // Only tasks added since the last reset count here.
        return !decayTasks.isEmpty();
    }
}
